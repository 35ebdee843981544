/*
 * Builds one shared table from file extensions to MIME type strings the first time it is
 * requested, then hands that same table back on every later request. The single static method
 * checks the static field, fills a HashMap with several hundred fixed pairs if the field is still
 * null, and returns the field itself rather than a copy. Keys are lowercase and carry a leading
 * dot, such as ".pdf". Lookups use exact String equality, so callers must build the key in that
 * same form. The table also holds an entry under the empty string, added after the named
 * extensions.
 */
package com.sybelio.library.framgent.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * The class keeps no instance state. Everything goes through the static field and the static
 * accessor, so constructing an instance gains nothing.
 */
public class FileConstant {
	/**
	 * Holds the table once it is built. It stays null until the first call to getMimeTable, which
	 * is the only code here that assigns it. The field is private, so other classes reach the
	 * table only through that accessor.
	 */
	private static Map<String, String> MIME_TABLE;
	
	/**
	 * Because the method is static and synchronized, each call locks on the FileConstant class
	 * object, including calls made long after the table is filled. The lock also makes the writes
	 * done while filling visible to any thread that later enters this method, so readers coming
	 * through it see the finished table rather than a half-filled one.
	 */
	public static synchronized Map<String, String> getMimeTable() {
		// The null check runs on every call, but the map is created and filled only when the field
		// is still null. The method is synchronized, so one caller fills the map. Any change to
		// this check, such as filling a local map and assigning it at the end, changes when other
		// callers can first see entries.
		if(MIME_TABLE == null) {
			// With HashMap's default load factor of 0.75, an initial capacity of 512 holds up to
			// 384 entries (512 × 0.75) before the table grows. The number of distinct keys put
			// below decides whether that growth happens during the fill.
			MIME_TABLE = new HashMap<String, String>(512);
			
			// Each key is the extension with its leading dot, in lowercase. A caller holding
			// "Clip.3GP" must build ".3gp" to get "video/3gpp". The strings ".3GP" and "3gp" are
			// different keys, and get returns null for both. Several extensions share one type, as
			// ".3gp" and ".3gpp" do here.
			MIME_TABLE.put(".3gp", "video/3gpp");
			MIME_TABLE.put(".3gpp", "video/3gpp");
			MIME_TABLE.put(".aac", "audio/x-mpeg");
			MIME_TABLE.put(".amr", "audio/x-mpeg");
			MIME_TABLE.put(".apk", "application/vnd.android.package-archive");
			MIME_TABLE.put(".avi", "video/x-msvideo");
			MIME_TABLE.put(".aab", "application/x-authoware-bin");
			MIME_TABLE.put(".aam", "application/x-authoware-map");
			MIME_TABLE.put(".aas", "application/x-authoware-seg");
			MIME_TABLE.put(".ai", "application/postscript");
			MIME_TABLE.put(".aif", "audio/x-aiff");
			MIME_TABLE.put(".aifc", "audio/x-aiff");
			MIME_TABLE.put(".aiff", "audio/x-aiff");
			MIME_TABLE.put(".als", "audio/x-alpha5");
			MIME_TABLE.put(".amc", "application/x-mpeg");
			MIME_TABLE.put(".ani", "application/octet-stream");
			MIME_TABLE.put(".asc", "text/plain");
			MIME_TABLE.put(".asd", "application/astound");
			MIME_TABLE.put(".asf", "video/x-ms-asf");
			MIME_TABLE.put(".asn", "application/astound");
			MIME_TABLE.put(".asp", "application/x-asap");
			MIME_TABLE.put(".asx", "video/x-ms-asf");
			MIME_TABLE.put(".au", "audio/basic");
			MIME_TABLE.put(".avb", "application/octet-stream");
			MIME_TABLE.put(".awb", "audio/amr-wb");

			// Entries run roughly by first letter but are not strictly alphabetical. Order among
			// the puts does not affect lookups, except where a key repeats, because a later put
			// with the same key replaces the earlier value.
			MIME_TABLE.put(".bcpio", "application/x-bcpio");
			MIME_TABLE.put(".bld", "application/bld");
			MIME_TABLE.put(".bld2", "application/bld2");
			MIME_TABLE.put(".bpk", "application/octet-stream");
			MIME_TABLE.put(".bz2", "application/x-bzip2");

			// ".bin" is one of many keys mapped to the generic "application/octet-stream";
			// ".class", ".dll", ".exe" and ".ttf" are others. A caller can't tell those file kinds
			// apart from the returned value alone.
			MIME_TABLE.put(".bin", "application/octet-stream");
			MIME_TABLE.put(".bmp", "image/bmp");
			// Matching uses the whole key, not a prefix. ".c" and ".class" are separate entries,
			// so a lookup of ".class" returns "application/octet-stream", not the "text/plain"
			// stored for ".c".
			MIME_TABLE.put(".c", "text/plain");
			MIME_TABLE.put(".class", "application/octet-stream");
			MIME_TABLE.put(".conf", "text/plain");
			MIME_TABLE.put(".cpp", "text/plain");

			MIME_TABLE.put(".cal", "image/x-cals");
			MIME_TABLE.put(".ccn", "application/x-cnc");
			MIME_TABLE.put(".cco", "application/x-cocoa");
			MIME_TABLE.put(".cdf", "application/x-netcdf");
			MIME_TABLE.put(".cgi", "magnus-internal/cgi");
			MIME_TABLE.put(".chat", "application/x-chat");
			MIME_TABLE.put(".clp", "application/x-msclip");
			MIME_TABLE.put(".cmx", "application/x-cmx");
			MIME_TABLE.put(".co", "application/x-cult3d-object");
			MIME_TABLE.put(".cod", "image/cis-cod");
			MIME_TABLE.put(".cpio", "application/x-cpio");
			MIME_TABLE.put(".cpt", "application/mac-compactpro");
			MIME_TABLE.put(".crd", "application/x-mscardfile");
			MIME_TABLE.put(".csh", "application/x-csh");
			MIME_TABLE.put(".csm", "chemical/x-csml");
			MIME_TABLE.put(".csml", "chemical/x-csml");
			MIME_TABLE.put(".css", "text/css");
			MIME_TABLE.put(".cur", "application/octet-stream");

			MIME_TABLE.put(".doc", "application/msword");
			MIME_TABLE.put(".dcm", "x-lml/x-evm");
			MIME_TABLE.put(".dcr", "application/x-director");
			MIME_TABLE.put(".dcx", "image/x-dcx");
			MIME_TABLE.put(".dhtml", "text/html");
			MIME_TABLE.put(".dir", "application/x-director");
			MIME_TABLE.put(".dll", "application/octet-stream");
			MIME_TABLE.put(".dmg", "application/octet-stream");
			MIME_TABLE.put(".dms", "application/octet-stream");
			MIME_TABLE.put(".dot", "application/x-dot");
			MIME_TABLE.put(".dvi", "application/x-dvi");
			MIME_TABLE.put(".dwf", "drawing/x-dwf");
			MIME_TABLE.put(".dwg", "application/x-autocad");
			MIME_TABLE.put(".dxf", "application/x-autocad");
			MIME_TABLE.put(".dxr", "application/x-director");

			MIME_TABLE.put(".ebk", "application/x-expandedbook");
			MIME_TABLE.put(".emb", "chemical/x-embl-dl-nucleotide");
			MIME_TABLE.put(".embl", "chemical/x-embl-dl-nucleotide");
			MIME_TABLE.put(".eps", "application/postscript");
			MIME_TABLE.put(".epub", "application/epub+zip");
			MIME_TABLE.put(".eri", "image/x-eri");
			MIME_TABLE.put(".es", "audio/echospeech");
			MIME_TABLE.put(".esl", "audio/echospeech");
			MIME_TABLE.put(".etc", "application/x-earthtime");
			MIME_TABLE.put(".etx", "text/x-setext");
			MIME_TABLE.put(".evm", "x-lml/x-evm");
			MIME_TABLE.put(".evy", "application/x-envoy");
			MIME_TABLE.put(".exe", "application/octet-stream");

			MIME_TABLE.put(".fh4", "image/x-freehand");
			MIME_TABLE.put(".fh5", "image/x-freehand");
			MIME_TABLE.put(".fhc", "image/x-freehand");
			MIME_TABLE.put(".fif", "image/fif");
			MIME_TABLE.put(".fm", "application/x-maker");
			MIME_TABLE.put(".fpx", "image/x-fpx");
			MIME_TABLE.put(".fvi", "video/isivideo");
			// ".flv" is stored with the same value as ".avi". The returned string is exactly what
			// is written here; nothing checks it against another registry.
			MIME_TABLE.put(".flv", "video/x-msvideo");

			MIME_TABLE.put(".gau", "chemical/x-gaussian-input");
			MIME_TABLE.put(".gca", "application/x-gca-compressed");
			MIME_TABLE.put(".gdb", "x-lml/x-gdb");
			MIME_TABLE.put(".gif", "image/gif");
			MIME_TABLE.put(".gps", "application/x-gps");
			MIME_TABLE.put(".gtar", "application/x-gtar");
			MIME_TABLE.put(".gz", "application/x-gzip");

			// These three keys were already put in the block above with identical values. These
			// puts replace each entry with an equal string, so the table's contents and size stay
			// the same.
			MIME_TABLE.put(".gif", "image/gif");
			MIME_TABLE.put(".gtar", "application/x-gtar");
			MIME_TABLE.put(".gz", "application/x-gzip");

			// Text-like extensions such as ".h", ".c", ".cpp", ".java", ".log" and ".txt" all map
			// to "text/plain".
			MIME_TABLE.put(".h", "text/plain");
			MIME_TABLE.put(".hdf", "application/x-hdf");
			MIME_TABLE.put(".hdm", "text/x-hdml");
			MIME_TABLE.put(".hdml", "text/x-hdml");
			MIME_TABLE.put(".htm", "text/html");
			MIME_TABLE.put(".html", "text/html");
			MIME_TABLE.put(".hlp", "application/winhlp");
			MIME_TABLE.put(".hqx", "application/mac-binhex40");
			MIME_TABLE.put(".hts", "text/html");
			MIME_TABLE.put(".ice", "x-conference/x-cooltalk");
			MIME_TABLE.put(".ico", "application/octet-stream");
			MIME_TABLE.put(".ief", "image/ief");
			MIME_TABLE.put(".ifm", "image/gif");
			MIME_TABLE.put(".ifs", "image/ifs");
			MIME_TABLE.put(".imy", "audio/melody");
			MIME_TABLE.put(".ins", "application/x-net-install");
			MIME_TABLE.put(".ips", "application/x-ipscript");
			MIME_TABLE.put(".ipx", "application/x-ipix");
			MIME_TABLE.put(".it", "audio/x-mod");
			MIME_TABLE.put(".itz", "audio/x-mod");
			MIME_TABLE.put(".ivr", "i-world/i-vrml");
			MIME_TABLE.put(".j2k", "image/j2k");
			MIME_TABLE.put(".jad", "text/vnd.sun.j2me.app-descriptor");
			MIME_TABLE.put(".jam", "application/x-jam");
			MIME_TABLE.put(".jnlp", "application/x-java-jnlp-file");
			// ".jpe", ".jpz", ".jpeg" and ".jpg" all return "image/jpeg", so one value covers four
			// keys.
			MIME_TABLE.put(".jpe", "image/jpeg");
			MIME_TABLE.put(".jpz", "image/jpeg");
			MIME_TABLE.put(".jwc", "application/jwc");
			MIME_TABLE.put(".jar", "application/java-archive");
			MIME_TABLE.put(".java", "text/plain");
			MIME_TABLE.put(".jpeg", "image/jpeg");
			MIME_TABLE.put(".jpg", "image/jpeg");
			MIME_TABLE.put(".js", "application/x-javascript");

			MIME_TABLE.put(".kjx", "application/x-kjx");
			MIME_TABLE.put(".lak", "x-lml/x-lak");
			MIME_TABLE.put(".latex", "application/x-latex");
			MIME_TABLE.put(".lcc", "application/fastman");
			MIME_TABLE.put(".lcl", "application/x-digitalloca");
			MIME_TABLE.put(".lcr", "application/x-digitalloca");
			MIME_TABLE.put(".lgh", "application/lgh");
			MIME_TABLE.put(".lha", "application/octet-stream");
			MIME_TABLE.put(".lml", "x-lml/x-lml");
			MIME_TABLE.put(".lmlpack", "x-lml/x-lmlpack");
			MIME_TABLE.put(".log", "text/plain");
			MIME_TABLE.put(".lsf", "video/x-ms-asf");
			MIME_TABLE.put(".lsx", "video/x-ms-asf");
			MIME_TABLE.put(".lzh", "application/x-lzh");

			// Keys may contain digits, as ".m13" and ".m4a" do. The caller's whole extension
			// string must match the key exactly, digits included.
			MIME_TABLE.put(".m13", "application/x-msmediaview");
			MIME_TABLE.put(".m14", "application/x-msmediaview");
			MIME_TABLE.put(".m15", "audio/x-mod");
			MIME_TABLE.put(".m3u", "audio/x-mpegurl");
			MIME_TABLE.put(".m3url", "audio/x-mpegurl");
			MIME_TABLE.put(".ma1", "audio/ma1");
			MIME_TABLE.put(".ma2", "audio/ma2");
			MIME_TABLE.put(".ma3", "audio/ma3");
			MIME_TABLE.put(".ma5", "audio/ma5");
			MIME_TABLE.put(".man", "application/x-troff-man");
			MIME_TABLE.put(".map", "magnus-internal/imagemap");
			MIME_TABLE.put(".mbd", "application/mbedlet");
			MIME_TABLE.put(".mct", "application/x-mascot");
			MIME_TABLE.put(".mdb", "application/x-msaccess");
			MIME_TABLE.put(".mdz", "audio/x-mod");
			MIME_TABLE.put(".me", "application/x-troff-me");
			MIME_TABLE.put(".mel", "text/x-vmel");
			MIME_TABLE.put(".mi", "application/x-mif");
			MIME_TABLE.put(".mid", "audio/midi");
			MIME_TABLE.put(".midi", "audio/midi");
			MIME_TABLE.put(".m4a", "audio/mp4a-latm");
			MIME_TABLE.put(".m4b", "audio/mp4a-latm");
			MIME_TABLE.put(".m4p", "audio/mp4a-latm");
			MIME_TABLE.put(".m4u", "video/vnd.mpegurl");
			MIME_TABLE.put(".m4v", "video/x-m4v");
			MIME_TABLE.put(".mov", "video/quicktime");
			MIME_TABLE.put(".mp2", "audio/x-mpeg");
			MIME_TABLE.put(".mp3", "audio/x-mpeg");
			// ".mp4" and ".mpg4" both give "video/mp4", while ".m4a" above gives
			// "audio/mp4a-latm". The value follows the exact extension only.
			MIME_TABLE.put(".mp4", "video/mp4");
			MIME_TABLE.put(".mpc", "application/vnd.mpohun.certificate");
			MIME_TABLE.put(".mpe", "video/mpeg");
			MIME_TABLE.put(".mpeg", "video/mpeg");
			MIME_TABLE.put(".mpg", "video/mpeg");
			MIME_TABLE.put(".mpg4", "video/mp4");
			MIME_TABLE.put(".mpga", "audio/mpeg");
			MIME_TABLE.put(".msg", "application/vnd.ms-outlook");
			MIME_TABLE.put(".mif", "application/x-mif");
			MIME_TABLE.put(".mil", "image/x-cals");
			MIME_TABLE.put(".mio", "audio/x-mio");
			MIME_TABLE.put(".mmf", "application/x-skt-lbs");
			MIME_TABLE.put(".mng", "video/x-mng");
			MIME_TABLE.put(".mny", "application/x-msmoney");
			MIME_TABLE.put(".moc", "application/x-mocha");
			MIME_TABLE.put(".mocha", "application/x-mocha");
			MIME_TABLE.put(".mod", "audio/x-mod");
			MIME_TABLE.put(".mof", "application/x-yumekara");
			MIME_TABLE.put(".mol", "chemical/x-mdl-molfile");
			MIME_TABLE.put(".mop", "chemical/x-mopac-input");
			MIME_TABLE.put(".movie", "video/x-sgi-movie");
			MIME_TABLE.put(".mpn", "application/vnd.mophun.application");
			MIME_TABLE.put(".mpp", "application/vnd.ms-project");
			MIME_TABLE.put(".mps", "application/x-mapserver");
			MIME_TABLE.put(".mrl", "text/x-mrml");
			MIME_TABLE.put(".mrm", "application/x-mrm");
			MIME_TABLE.put(".ms", "application/x-troff-ms");
			MIME_TABLE.put(".mts", "application/metastream");
			MIME_TABLE.put(".mtx", "application/metastream");
			MIME_TABLE.put(".mtz", "application/metastream");
			MIME_TABLE.put(".mzv", "application/metastream");

			// ".nar" returns "application/zip", the same value stored for ".zip" at the end of the
			// table.
			MIME_TABLE.put(".nar", "application/zip");
			MIME_TABLE.put(".nbmp", "image/nbmp");
			MIME_TABLE.put(".nc", "application/x-netcdf");
			MIME_TABLE.put(".ndb", "x-lml/x-ndb");
			MIME_TABLE.put(".ndwn", "application/ndwn");
			MIME_TABLE.put(".nif", "application/x-nif");
			MIME_TABLE.put(".nmz", "application/x-scream");
			MIME_TABLE.put(".nokia-op-logo", "image/vnd.nok-oplogo-color");
			MIME_TABLE.put(".npx", "application/x-netfpx");
			MIME_TABLE.put(".nsnd", "audio/nsnd");
			MIME_TABLE.put(".nva", "application/x-neva1");

			// Within this block the keys are not alphabetical (".ogg" follows ".oom"), which has
			// no effect on lookups.
			MIME_TABLE.put(".oda", "application/oda");
			MIME_TABLE.put(".oom", "application/x-atlasMate-plugin");
			MIME_TABLE.put(".ogg", "audio/ogg");
			MIME_TABLE.put(".pac", "audio/x-pac");
			MIME_TABLE.put(".pae", "audio/x-epac");

			// ".png" and ".pnz" both return "image/png".
			MIME_TABLE.put(".pan", "application/x-pan");
			MIME_TABLE.put(".pbm", "image/x-portable-bitmap");
			MIME_TABLE.put(".pcx", "image/x-pcx");
			MIME_TABLE.put(".pda", "image/x-pda");
			MIME_TABLE.put(".pdb", "chemical/x-pdb");
			MIME_TABLE.put(".pdf", "application/pdf");
			MIME_TABLE.put(".pfr", "application/font-tdpfr");
			MIME_TABLE.put(".pgm", "image/x-portable-graymap");
			MIME_TABLE.put(".pict", "image/x-pict");
			MIME_TABLE.put(".pm", "application/x-perl");
			MIME_TABLE.put(".pmd", "application/x-pmd");
			MIME_TABLE.put(".png", "image/png");
			MIME_TABLE.put(".pnm", "image/x-portable-anymap");
			MIME_TABLE.put(".pnz", "image/png");
			MIME_TABLE.put(".pot", "application/vnd.ms-powerpoint");
			MIME_TABLE.put(".ppm", "image/x-portable-pixmap");
			MIME_TABLE.put(".pps", "application/vnd.ms-powerpoint");
			MIME_TABLE.put(".ppt", "application/vnd.ms-powerpoint");

			// ".prop" maps to "text/plain", like the other plain-text entries.
			MIME_TABLE.put(".pqf", "application/x-cprplayer");
			MIME_TABLE.put(".pqi", "application/cprplayer");
			MIME_TABLE.put(".prc", "application/x-prc");
			MIME_TABLE.put(".proxy", "application/x-ns-proxy-autoconfig");
			MIME_TABLE.put(".prop", "text/plain");
			MIME_TABLE.put(".ps", "application/postscript");
			MIME_TABLE.put(".ptlk", "application/listenup");
			MIME_TABLE.put(".pub", "application/x-mspublisher");
			MIME_TABLE.put(".pvx", "video/x-pv-pvx");

			MIME_TABLE.put(".qcp", "audio/vnd.qcelp");
			MIME_TABLE.put(".qt", "video/quicktime");
			MIME_TABLE.put(".qti", "image/x-quicktime");
			MIME_TABLE.put(".qtif", "image/x-quicktime");

			// Several keys in this block, such as ".ra", ".ram", ".rm" and ".rmm", share one audio
			// value. ".rmvb" in the next block gets that same value.
			MIME_TABLE.put(".r3t", "text/vnd.rn-realtext3d");
			MIME_TABLE.put(".ra", "audio/x-pn-realaudio");
			MIME_TABLE.put(".ram", "audio/x-pn-realaudio");
			MIME_TABLE.put(".ras", "image/x-cmu-raster");
			MIME_TABLE.put(".rdf", "application/rdf+xml");
			MIME_TABLE.put(".rf", "image/vnd.rn-realflash");
			MIME_TABLE.put(".rgb", "image/x-rgb");
			MIME_TABLE.put(".rlf", "application/x-richlink");
			MIME_TABLE.put(".rm", "audio/x-pn-realaudio");
			MIME_TABLE.put(".rmf", "audio/x-rmf");
			MIME_TABLE.put(".rmm", "audio/x-pn-realaudio");
			MIME_TABLE.put(".rnx", "application/vnd.rn-realplayer");
			MIME_TABLE.put(".roff", "application/x-troff");
			MIME_TABLE.put(".rp", "image/vnd.rn-realpix");
			MIME_TABLE.put(".rpm", "audio/x-pn-realaudio-plugin");
			MIME_TABLE.put(".rt", "text/vnd.rn-realtext");
			MIME_TABLE.put(".rte", "x-lml/x-gps");
			MIME_TABLE.put(".rtf", "application/rtf");
			MIME_TABLE.put(".rtg", "application/metastream");
			MIME_TABLE.put(".rtx", "text/richtext");
			MIME_TABLE.put(".rv", "video/vnd.rn-realvideo");
			MIME_TABLE.put(".rwc", "application/x-rogerwilco");

			// This small group sits after the main r block but is looked up in the same way.
			// Placement within the fill changes nothing for keys that appear once.
			MIME_TABLE.put(".rar", "application/x-rar-compressed");
			MIME_TABLE.put(".rc", "text/plain");
			MIME_TABLE.put(".rmvb", "audio/x-pn-realaudio");

			MIME_TABLE.put(".s3m", "audio/x-mod");
			MIME_TABLE.put(".s3z", "audio/x-mod");
			MIME_TABLE.put(".sca", "application/x-supercard");
			MIME_TABLE.put(".scd", "application/x-msschedule");
			MIME_TABLE.put(".sdf", "application/e-score");
			MIME_TABLE.put(".sea", "application/x-stuffit");
			MIME_TABLE.put(".sgm", "text/x-sgml");
			MIME_TABLE.put(".sgml", "text/x-sgml");
			MIME_TABLE.put(".shar", "application/x-shar");
			MIME_TABLE.put(".shtml", "magnus-internal/parsed-html");
			MIME_TABLE.put(".shw", "application/presentations");
			MIME_TABLE.put(".si6", "image/si6");
			MIME_TABLE.put(".si7", "image/vnd.stiwap.sis");
			MIME_TABLE.put(".si9", "image/vnd.lgtwap.sis");
			MIME_TABLE.put(".sis", "application/vnd.symbian.install");
			MIME_TABLE.put(".sit", "application/x-stuffit");
			MIME_TABLE.put(".skd", "application/x-koan");
			MIME_TABLE.put(".skm", "application/x-koan");
			MIME_TABLE.put(".skp", "application/x-koan");
			MIME_TABLE.put(".skt", "application/x-koan");
			MIME_TABLE.put(".slc", "application/x-salsa");
			MIME_TABLE.put(".smd", "audio/x-smd");
			MIME_TABLE.put(".smi", "application/smil");
			MIME_TABLE.put(".smil", "application/smil");
			MIME_TABLE.put(".smp", "application/studiom");
			MIME_TABLE.put(".smz", "audio/x-smd");
			MIME_TABLE.put(".sh", "application/x-sh");
			MIME_TABLE.put(".snd", "audio/basic");
			MIME_TABLE.put(".spc", "text/x-speech");
			MIME_TABLE.put(".spl", "application/futuresplash");
			MIME_TABLE.put(".spr", "application/x-sprite");
			MIME_TABLE.put(".sprite", "application/x-sprite");
			MIME_TABLE.put(".sdp", "application/sdp");
			MIME_TABLE.put(".spt", "application/x-spt");
			MIME_TABLE.put(".src", "application/x-wais-source");
			MIME_TABLE.put(".stk", "application/hyperstudio");
			MIME_TABLE.put(".stm", "audio/x-mod");
			MIME_TABLE.put(".sv4cpio", "application/x-sv4cpio");
			MIME_TABLE.put(".sv4crc", "application/x-sv4crc");
			MIME_TABLE.put(".svf", "image/vnd");
			MIME_TABLE.put(".svg", "image/svg-xml");
			MIME_TABLE.put(".svh", "image/svh");
			MIME_TABLE.put(".svr", "x-world/x-svr");
			MIME_TABLE.put(".swf", "application/x-shockwave-flash");
			MIME_TABLE.put(".swfl", "application/x-shockwave-flash");

			// ".t", ".tr" and ".roff" all give "application/x-troff".
			MIME_TABLE.put(".t", "application/x-troff");
			MIME_TABLE.put(".tad", "application/octet-stream");
			MIME_TABLE.put(".talk", "text/x-speech");
			MIME_TABLE.put(".tar", "application/x-tar");
			MIME_TABLE.put(".taz", "application/x-tar");
			MIME_TABLE.put(".tbp", "application/x-timbuktu");
			MIME_TABLE.put(".tbt", "application/x-timbuktu");
			MIME_TABLE.put(".tcl", "application/x-tcl");
			MIME_TABLE.put(".tex", "application/x-tex");
			MIME_TABLE.put(".texi", "application/x-texinfo");
			MIME_TABLE.put(".texinfo", "application/x-texinfo");
			// Each lookup uses a single key. If a caller takes the text from the last dot,
			// "backup.tar.gz" yields ".gz" and "application/x-gzip", while "backup.tgz" yields
			// ".tgz" and "application/x-tar".
			MIME_TABLE.put(".tgz", "application/x-tar");
			MIME_TABLE.put(".thm", "application/vnd.eri.thm");
			MIME_TABLE.put(".tif", "image/tiff");
			MIME_TABLE.put(".tiff", "image/tiff");
			MIME_TABLE.put(".tki", "application/x-tkined");
			MIME_TABLE.put(".tkined", "application/x-tkined");
			MIME_TABLE.put(".toc", "application/toc");
			MIME_TABLE.put(".toy", "image/toy");
			MIME_TABLE.put(".tr", "application/x-troff");
			MIME_TABLE.put(".trk", "x-lml/x-gps");
			MIME_TABLE.put(".trm", "application/x-msterminal");
			MIME_TABLE.put(".tsi", "audio/tsplayer");
			MIME_TABLE.put(".tsp", "application/dsptype");
			MIME_TABLE.put(".tsv", "text/tab-separated-values");
			MIME_TABLE.put(".ttf", "application/octet-stream");
			MIME_TABLE.put(".ttz", "application/t-time");
			MIME_TABLE.put(".txt", "text/plain");

			// ".uu" and ".uue" share "application/x-uuencode".
			MIME_TABLE.put(".ult", "audio/x-mod");
			MIME_TABLE.put(".ustar", "application/x-ustar");
			MIME_TABLE.put(".uu", "application/x-uuencode");
			MIME_TABLE.put(".uue", "application/x-uuencode");

			MIME_TABLE.put(".vcd", "application/x-cdlink");
			MIME_TABLE.put(".vcf", "text/x-vcard");
			MIME_TABLE.put(".vdo", "video/vdo");
			MIME_TABLE.put(".vib", "audio/vib");
			MIME_TABLE.put(".viv", "video/vivo");
			MIME_TABLE.put(".vivo", "video/vivo");
			MIME_TABLE.put(".vmd", "application/vocaltec-media-desc");
			MIME_TABLE.put(".vmf", "application/vocaltec-media-file");
			MIME_TABLE.put(".vmi", "application/x-dreamcast-vms-info");
			MIME_TABLE.put(".vms", "application/x-dreamcast-vms");
			MIME_TABLE.put(".vox", "audio/voxware");
			MIME_TABLE.put(".vqe", "audio/x-twinvq-plugin");
			MIME_TABLE.put(".vqf", "audio/x-twinvq");
			MIME_TABLE.put(".vql", "audio/x-twinvq");
			MIME_TABLE.put(".vre", "x-world/x-vream");
			MIME_TABLE.put(".vrml", "x-world/x-vrml");
			MIME_TABLE.put(".vrt", "x-world/x-vrt");
			MIME_TABLE.put(".vrw", "x-world/x-vream");
			MIME_TABLE.put(".vts", "workbook/formulaone");

			MIME_TABLE.put(".wax", "audio/x-ms-wax");
			MIME_TABLE.put(".wbmp", "image/vnd.wap.wbmp");
			MIME_TABLE.put(".web", "application/vnd.xara");
			MIME_TABLE.put(".wav", "audio/x-wav");
			MIME_TABLE.put(".wma", "audio/x-ms-wma");
			// ".wmv" is put again further down with a video type. That later put replaces this
			// audio value, so get(".wmv") returns the video type.
			MIME_TABLE.put(".wmv", "audio/x-ms-wmv");
			MIME_TABLE.put(".wi", "image/wavelet");
			MIME_TABLE.put(".wis", "application/x-InstallShield");
			MIME_TABLE.put(".wm", "video/x-ms-wm");
			MIME_TABLE.put(".wmd", "application/x-ms-wmd");

			MIME_TABLE.put(".wmf", "application/x-msmetafile");
			MIME_TABLE.put(".wml", "text/vnd.wap.wml");
			MIME_TABLE.put(".wmlc", "application/vnd.wap.wmlc");
			MIME_TABLE.put(".wmls", "text/vnd.wap.wmlscript");
			MIME_TABLE.put(".wmlsc", "application/vnd.wap.wmlscriptc");
			MIME_TABLE.put(".wmlscript", "text/vnd.wap.wmlscript");
			// This second put for ".wmv" is the value lookups see, because it runs after the
			// earlier audio entry in the same fill. Swapping the two lines would change what
			// get(".wmv") returns.
			MIME_TABLE.put(".wmv", "video/x-ms-wmv");
			MIME_TABLE.put(".wmx", "video/x-ms-wmx");
			MIME_TABLE.put(".wmz", "application/x-ms-wmz");
			MIME_TABLE.put(".wpng", "image/x-up-wpng");
			MIME_TABLE.put(".wps", "application/vnd.ms-works");
			MIME_TABLE.put(".wpt", "x-lml/x-gps");
			MIME_TABLE.put(".wri", "application/x-mswrite");
			MIME_TABLE.put(".wrl", "x-world/x-vrml");
			MIME_TABLE.put(".wrz", "x-world/x-vrml");
			MIME_TABLE.put(".ws", "text/vnd.wap.wmlscript");
			MIME_TABLE.put(".wsc", "application/vnd.wap.wmlscriptc");
			MIME_TABLE.put(".wv", "video/wavelet");
			MIME_TABLE.put(".wvx", "video/x-ms-wvx");
			MIME_TABLE.put(".wxl", "application/x-wxl");

			// The key ".x-gzip" contains a hyphen. It matches only when the caller's extension
			// string is exactly ".x-gzip", and it is separate from ".gz", which holds the same
			// value.
			MIME_TABLE.put(".x-gzip", "application/x-gzip");

			MIME_TABLE.put(".xar", "application/vnd.xara");
			MIME_TABLE.put(".xbm", "image/x-xbitmap");
			MIME_TABLE.put(".xdm", "application/x-xdma");
			MIME_TABLE.put(".xdma", "application/x-xdma");
			MIME_TABLE.put(".xdw", "application/vnd.fujixerox.docuworks");
			MIME_TABLE.put(".xht", "application/xhtml+xml");
			MIME_TABLE.put(".xhtm", "application/xhtml+xml");
			MIME_TABLE.put(".xhtml", "application/xhtml+xml");
			// Six of the keys from ".xla" through ".xlw" return one shared spreadsheet type, while
			// ".xll" among them returns a different value.
			MIME_TABLE.put(".xla", "application/vnd.ms-excel");
			MIME_TABLE.put(".xlc", "application/vnd.ms-excel");
			MIME_TABLE.put(".xll", "application/x-excel");
			MIME_TABLE.put(".xlm", "application/vnd.ms-excel");
			MIME_TABLE.put(".xls", "application/vnd.ms-excel");
			MIME_TABLE.put(".xlt", "application/vnd.ms-excel");
			MIME_TABLE.put(".xlw", "application/vnd.ms-excel");
			MIME_TABLE.put(".xm", "audio/x-mod");
			// ".xml", ".xsit" and ".xsl" all return "text/xml".
			MIME_TABLE.put(".xml", "text/xml");
			MIME_TABLE.put(".xmz", "audio/x-mod");
			MIME_TABLE.put(".xpi", "application/x-xpinstall");
			MIME_TABLE.put(".xpm", "image/x-xpixmap");
			MIME_TABLE.put(".xsit", "text/xml");
			MIME_TABLE.put(".xsl", "text/xml");
			MIME_TABLE.put(".xul", "text/xul");
			MIME_TABLE.put(".xwd", "image/x-xwindowdump");
			MIME_TABLE.put(".xyz", "chemical/x-pdb");

			MIME_TABLE.put(".yz1", "application/x-yz1");

			// ".z" is lowercase, so a name ending in ".Z" matches it only if the caller lowercases
			// the extension first.
			MIME_TABLE.put(".z", "application/x-compress");
			MIME_TABLE.put(".zac", "application/x-zaurus-zac");
			// This is the last named extension. After it the empty-string entry is added, and from
			// then on the field holds the complete table for every later call.
			MIME_TABLE.put(".zip", "application/zip");
			
			//take unrecognized file as any file
			MIME_TABLE.put("", "*/*");
		}
		// Returns the field itself, not a copy, so all callers share one mutable HashMap. A put or
		// remove made through any returned reference shows up in every later call. For a key
		// absent from the table, get returns null. A get with a null key also returns null,
		// because no null key is stored.
		return MIME_TABLE;
	}
	
}
