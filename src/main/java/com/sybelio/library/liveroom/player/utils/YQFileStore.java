/*
 * Appends timestamped lines to one log file per day inside a directory. The constructor works out
 * today's file path and, if that file already exceeds MAX_SIZE (1 MiB), renames it to the first
 * free numbered name so new writes start a fresh file. write opens the file on first use and keeps
 * it open until onDestory closes it. clearWeekHistory separately deletes files whose names contain
 * none of the last seven dates.
 */
package com.sybelio.library.liveroom.player.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FilenameFilter;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YQFileStore {

		private static int MAX_SIZE = 1024 * 1024;
		private RandomAccessFile fileWriter = null;
	    private SimpleDateFormat dateFormat = null;
	    private String logFileName = null;
	    private String pathDir = null;
	    
	    public YQFileStore(String pathDir) {
	        try {
	        	if(!pathDir.endsWith("/")) {
	        		pathDir += "/";
	        	}
	        	this.pathDir = pathDir;
	        	File dir = new File(pathDir);
	        	if(!dir.exists()) {
	        		dir.mkdirs();
	        	}
	        	dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	        	String dateToFile = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	        	try {
	        		File f = new File(pathDir + dateToFile + ".log");
	        		// Size is checked only at construction, so one long-lived instance can grow
	        		// the file past the limit; a missing file reports length 0 and is left alone.
	        		if(f.length() > MAX_SIZE) {
	        			// Example: with prefix dir/D and dir/D_1.log already present,
	        			// findFileIndex returns 2 and the oversized D.log becomes dir/D_2.log.
	        			f.renameTo(new File(getNewFileName(pathDir + dateToFile, findFileIndex(pathDir + dateToFile))));
	        		}
				} catch (Throwable e) {
				}
	            logFileName = pathDir + dateToFile + ".log";
	        } catch (Throwable e) {
	            e.printStackTrace();
	        }
	    }
	    
	    /**
	     * Keeps files for today and the six previous days: a name is deleted when it contains none
	     * of those seven date strings. The path is built as dir + name, so dir must end with a
	     * separator.
	     */
	    public void clearWeekHistory(String dir) {
	    	final List<String> dates = new ArrayList<String>();
	    	Calendar calendar = Calendar.getInstance();
	    	calendar.setTime(new Date());
	    	int num = 7;
	    	for(int i = 0; i < num; i++) {
	    		dates.add(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
	    		calendar.add(Calendar.DATE, -1);
	    	}
	    	String [] logFiles = new File(dir).list(new FilenameFilter() {
				
				@Override
				public boolean accept(File dir, String filename) {
					for(String date : dates) {
						if(filename.contains(date)) {
							return false;
						}
					}
					return true;
				}
			});
	    	if(logFiles != null) {
	    		for(String file : logFiles) {
	    			try {
				    	  new File(dir + file).delete();
	    			} catch (Throwable e) {
					}
	    		}
	    	}
	    }
	    
	    private String getNewFileName(String prefixPath, int index) {
	    	return prefixPath + "_" + index + ".log";
	    }
	    
	    /**
	     * Probes suffixes 1, 2, 3 and so on, and returns the first index whose numbered file does
	     * not exist yet.
	     */
	    public int findFileIndex(String prefixPath) {
	    	int i = 1;
	    	try {
	    		while(true) {
	    			if(!new File(getNewFileName(prefixPath, i)).exists()) {
	    				return i;
	    			}
	    			i++;
	    		}
		    } catch (Throwable e) {
		        e.printStackTrace();
		    }
	    	return i;
	    }
	    
	    public  void write(String data) {
	        try {
	            if (fileWriter == null) {
	                fileWriter = new RandomAccessFile(logFileName, "rw");
	            }
	            // Seeking to the end before each entry makes every write append after existing
	            // content, including content left by earlier runs.
	            fileWriter.seek(fileWriter.length());
	            fileWriter.write(dateFormat.format(new Date()).getBytes());
	            fileWriter.write(": ".getBytes());
	            fileWriter.write(data.getBytes());
	            // The line break is added only when data does not already end with one, so each
	            // entry ends up on its own line.
	            if(!data.endsWith("\r\n") && !data.endsWith("\r") && !data.endsWith("\n")) {
	            	fileWriter.write("\r\n".getBytes());
	            }
	        } catch (Throwable e) {
	            e.printStackTrace();
	        }
	    }
	    
	    public void onDestory() {
	        closeStream(fileWriter);
	        fileWriter = null;
	    }
	    
	    public static void closeStream(Closeable stream) {
	        if (stream != null) {
	            try {
	                stream.close();
	            } catch (Throwable e) {
	            }
	        }
	    }
}
