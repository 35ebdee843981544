/*
 * Builds zip archives from a file or folder and extracts password-protected ones. Plain archives
 * are streamed with java.util.zip through the recursive zip helper, while encrypted archives and
 * extraction go through zip4j. Before extracting anything, the extractor checks that every entry
 * would land inside the output folder, so one bad entry name stops the whole extraction.
 */
package com.sybelio.library.zipfile;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;

/**
 * Zip文件压缩解压工具类
 */
public class CompressToolManager {

	/**
	 * 压缩源文件为zip(不加密)
	 * 
	 * @param srcFileString
	 * @param zipFileString
	 */
	public static void zipFile(String srcFileString, String zipFileString) {
		// Overwrites any existing zip at that path instead of appending to it.
		zipFile(srcFileString, zipFileString, false);
	}

	/**
	 * 压缩文件
	 * 
	 * @param srcFileString
	 *            要压缩的文件/文件夹
	 * @param zipFileString
	 *            压缩生成的Zip路径
	 * @param append
	 *            是否以追加方式写入Zip文件
	 */
	public static void zipFile(String srcFileString, String zipFileString, boolean append) {

		File file = new File(srcFileString);
		File zipFile = new File(zipFileString);
		// A missing source returns quietly, and no zip file is created.
		if (!file.exists()) {
			return;
		}

		try {
			// The CRC32 checksum stream sits beneath the zip stream; append=true opens the target
			// for appending instead of truncating it.
			ZipOutputStream outZip = new ZipOutputStream(new CheckedOutputStream(new FileOutputStream(zipFile, append), new CRC32()));
			// A single file becomes one entry named after the file; a folder starts from an empty
			// base name, which the helper then extends with a slash.
			zip(outZip, file.isDirectory() ? "" : file.getName(), file);
			outZip.flush();
			outZip.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes one entry for each file and each folder, depth first, with basedir as the entry name
	 * for this file. Example: base "docs" holding a.txt yields the entries "docs/" and then
	 * "docs/a.txt".
	 */
	public static void zip(ZipOutputStream outZip, String basedir, File file) throws IOException {

		if (!file.isDirectory()) {
			outZip.putNextEntry(new ZipEntry(basedir));
			FileInputStream in = new FileInputStream(file);
			int b;
			byte[] buffer = new byte[1024];

			while ((b = in.read(buffer)) != -1) {
				outZip.write(buffer, 0, b);
			}

			outZip.flush();
			in.close();
		} else {
			File[] files = file.listFiles();
			// The trailing slash marks the entry as a folder and prefixes the name of each child.
			basedir = basedir + "/";
			outZip.putNextEntry(new ZipEntry(basedir));
			for (File f : files) {
				zip(outZip, basedir + f.getName(), f);
			}
		}

	}

	/**
	 * 压缩源文件为加密zip包
	 * 
	 * @param srcFileString
	 * @param zipFileString
	 * @param secret
	 */
	public static boolean compressFileWithSecret(String srcFileString, String zipFileString, String secret) {
		// Method 8 is ZIP deflate. Errors are printed and answered with false, so CompressTask
		// can report the failure.
		try {
			long startTime = System.currentTimeMillis();
			// 建立压缩文件配置对象
			ZipParameters parameters = new ZipParameters();

			// 压缩级别
			parameters.setCompressionLevel(5);
			// 压缩方式
			parameters.setCompressionMethod(8);
			// 是否设置加密文件
			parameters.setEncryptFiles(true);
			// 加密方式
			parameters.setEncryptionMethod(0);
			// 密码
			parameters.setPassword(secret);
			// 设置要生成的压缩文件所在的文件夹(包含路径地址以及.zip后缀的名称)
			ZipFile zipfile = new ZipFile(zipFileString);

			File file = new File(srcFileString);
			if (file.isDirectory()) {
				zipfile.addFolder(file, parameters);
			} else {
				zipfile.addFile(file, parameters);
			}
			long endtime = System.currentTimeMillis();
			YrLogger.e("CompressTool", "Compress Total Time---" + (endtime-startTime));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 解压加密zip文件
	 * 
	 * @param zipFileString
	 *            被解压zip路径
	 * @param outPathString
	 *            解压的路径
	 * @param secret
	 *            解压密码
	 */
	public static void deCompressFileWithSecret(String zipFileString, String outPathString, String secret) throws Exception {

		File inputZip = new File(zipFileString);
		if (!inputZip.exists()) {
			throw new Exception("待解压文件不存在!");
		}

		ZipFile zipfile = new ZipFile(inputZip);

		File outfileDir = new File(outPathString);
		// 创建输出文件夹
		if (!outfileDir.exists()) {
			outfileDir.mkdirs();
		}

		// 判断是否被加密
		if (zipfile.isEncrypted() && !Utils.isStringEmpty(secret)) {
			// A password is set only when the archive is encrypted and a secret is given;
			// otherwise extractAll runs without one.
			zipfile.setPassword(secret.toCharArray());
		}

		// 校验每个条目解压后仍位于输出文件夹内
		String outCanonicalPath = outfileDir.getCanonicalPath();
		// The trailing separator stops a sibling such as /out2 from passing the prefix test for
		// /out.
		String outPrefix = outCanonicalPath.endsWith(File.separator) ? outCanonicalPath : outCanonicalPath + File.separator;
		List<?> fileHeaders = zipfile.getFileHeaders();
		if (fileHeaders != null) {
			for (Object header : fileHeaders) {
				String entryName = ((FileHeader) header).getFileName();
				// Canonical paths resolve ".." segments, so an entry like "../x" resolves outside
				// the folder and is caught here.
				String entryCanonicalPath = new File(outfileDir, entryName).getCanonicalPath();
				// An entry may be the output folder itself or lie beneath it; anything else aborts
				// before any file is written.
				if (!entryCanonicalPath.equals(outCanonicalPath) && !entryCanonicalPath.startsWith(outPrefix)) {
					throw new Exception("解压文件路径非法: " + entryName);
				}
			}
		}
		zipfile.extractAll(outPathString);
	}

}
