/*
 * Packs a directory tree into a zip and unpacks a zip into a directory using Commons Compress
 * streams. zip first collects paths with getFiles, which lists each directory before its contents.
 * compressFilesZip then writes one entry per path, named relative to the host directory by
 * getFilePathName. unzip reads entries in sequence and recreates them under the target directory;
 * AIImageSdk uses it to extract its model archive. Failures in compressFilesZip and unzip surface
 * as RuntimeException wrapping the cause.
 */
package com.sybelio.library.os.sdk.ai.image;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.zip.Zip64Mode;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;

public class ZipUtil {
    /**
     * 压缩整个文件夹中的所有文件，生成指定名称的zip压缩包
     *
     * @param filepath 文件所在目录
     * @param zippath  压缩之后zip文件名称
     */
    public static void zip(String filepath, String zippath) {
        List<String> fileList = getFiles(filepath);
        // Passing filepath as hostPath makes each entry name relative to the zipped directory.
        compressFilesZip(fileList.toArray(new String[fileList.size()]), zippath, filepath);
    }

    /**
     * 获取宿主文件夹下的所有文件
     */
    public static List<String> getFiles(String filePath) {
        List<String> fileList = new ArrayList<>();
        File baseFile = new File(filePath);
        File[] files = baseFile.listFiles();
        // Paths follow listFiles order, which is not sorted, so entry order can differ between
        // devices.
        for (File file : files) {
            if (file.isDirectory()) {
                // Adding a directory before recursing into it puts its entry ahead of its files,
                // and unzip relies on that order.
                fileList.add(file.getAbsolutePath());
                fileList.addAll(getFiles(file.getAbsolutePath()));
            } else {
                fileList.add(file.getAbsolutePath());
            }
        }
        return fileList;
    }

    /**
     * 获取文件在zip包中路径
     *
     * @param hostPath 宿主文件夹路径
     * @param filePath 文件路径
     */
    public static String getFilePathName(String hostPath, String filePath) {
        // For example, host "/data/in" and file "/data/in/sub/a.txt" give "sub/a.txt". Backslashes
        // become "/", the separator zip entry names use.
        String newPath = filePath.replace(hostPath + File.separator, "");
        newPath = newPath.replace("\\", "/");
        return newPath;
    }

    @SuppressWarnings("deprecation")
    public static void compressFilesZip(String[] srcFiles, String zipFile, String hostPath) {
        // Null or empty input returns early without creating the zip file.
        if (srcFiles == null || srcFiles.length <= 0) {
            return;
        }
        ZipArchiveOutputStream zipArchiveOutputStream = null;
        InputStream input = null;
        try {
            zipArchiveOutputStream = new ZipArchiveOutputStream(new File(zipFile));
            // AsNeeded writes Zip64 records only when an entry or the archive exceeds the classic
            // zip limits.
            zipArchiveOutputStream.setUseZip64(Zip64Mode.AsNeeded);
            for (String srcFile : srcFiles) {
                File zipArchiveInputStream = new File(srcFile);
                String fileName = getFilePathName(hostPath, srcFile);
                // For a directory, this constructor makes the entry name end in "/", which is how
                // unzip recognizes directories.
                ZipArchiveEntry zipArchiveEntry = new ZipArchiveEntry(zipArchiveInputStream, fileName);
                zipArchiveOutputStream.putArchiveEntry(zipArchiveEntry);
                if (zipArchiveInputStream.isDirectory()) {
                    continue;
                }
                try {
                    input = new BufferedInputStream(new FileInputStream(zipArchiveInputStream));
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    while ((len = input.read(buffer)) != -1) {
                        zipArchiveOutputStream.write(buffer, 0, len);
                    }
                    // The entry is closed before the next putArchiveEntry so its size and CRC are
                    // written.
                    zipArchiveOutputStream.closeArchiveEntry();
                    if (null != input) {
                        input.close();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                } finally {
                    if (null != input) {
                        input.close();
                    }
                }
            }
            // finish writes the central directory; without it, readers that rely on the directory
            // cannot open the archive.
            zipArchiveOutputStream.finish();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (null != input) {
                    input.close();
                }
                if (null != zipArchiveOutputStream) {
                    zipArchiveOutputStream.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * @param zipFilePath         要解压的目标文件
     * @param saveFileDir 要保存的文件目录
     */
    public static void unzip(String zipFilePath, String saveFileDir) {
        // 最后一个坐标不是分割线~ 那就添加一个
        if (!saveFileDir.endsWith("\\") && !saveFileDir.endsWith("/")) {
            // Entry names are appended to this string directly, so the separator keeps "out" plus
            // "model/a" from becoming "outmodel/a".
            saveFileDir = saveFileDir + File.separator;
        }
        File dir = new File(saveFileDir);
        // 目标文件不存在就创建
        if (!dir.exists()) {
            dir.mkdirs();
        }
        InputStream input = null;
        ZipArchiveInputStream zipArchiveInputStream = null;
        File zipFile = new File(zipFilePath);
        if (zipFile.exists()) {
            try {
                String name = null;
                BufferedOutputStream output = null;
                input = new FileInputStream(zipFile);
                zipArchiveInputStream = new ZipArchiveInputStream(input);
                ArchiveEntry zipEntry = null;

                // Entries are read in file order from local headers. read on this stream returns
                // only the current entry's bytes, and -1 at its end.
                while ((zipEntry = zipArchiveInputStream.getNextEntry()) != null) {
                    name = zipEntry.getName();
                    name = saveFileDir + name;
                    output = null;
                    try {
                        File file = new File(name);
                        // Only a trailing "/" marks a directory. A file entry needs its parent to
                        // exist already, because no parent is created for it; archives from
                        // compressFilesZip meet this because directories precede their files.
                        if (name.endsWith("/")) {// 是文件夹
                            file.mkdirs();
                            continue;
                        } else {
                            output = new BufferedOutputStream(new FileOutputStream(file));

                            byte[] buffer = new byte[1024];
                            int len = -1;
                            while ((len = zipArchiveInputStream.read(buffer)) != -1) {
                                output.write(buffer, 0, len);
                            }
                        }
                    } catch (IOException e) {
                        // The IOException is rewrapped here, and the outer catch wraps it again in
                        // RuntimeException.
                        throw new IOException(e);
                    } finally {
                        if (null != output) {
                            // Flushing and closing in finally completes each file before the next
                            // entry, even if copying failed.
                            output.flush();
                            output.close();
                        }
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    if (zipArchiveInputStream != null) {
                        zipArchiveInputStream.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
