package com.sybelio.library.handwrite.download;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UnZipPackageTask;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SpaceNotEnoughException;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SourceUnZipTask extends UnZipPackageTask {

    private YrLogger              mLogger                    = new YrLogger("SourceUnZipTask");
    private static final String   SOURCE_DIRCT = "handwrite_source";

    public SourceUnZipTask(
    		GetResourcesObserver getResourcesObserver) {
        super(getResourcesObserver);
    }

    @Override
    public CompletedResource upZipFile(String filePath) {
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            // Every package unpacks into this same folder, so a later package overwrites files of
            // the same name left by an earlier one.
            String path = CacheManager.getInstance().getCacheDirectory() + File.separator + SOURCE_DIRCT;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
            // An Android ".nomedia" marker tells the media scanner to skip this folder.
            File nomedia = new File(path + File.separator + ".nomedia");
            if (!nomedia.exists()) {
                nomedia.createNewFile();
            }
            long sdFree = Utils.getSDCARDAvailableSize();
            long dataFree = Utils.getSystemAvailableSize();
            long zipSize;

            if (!Utils.isStringEmpty(filePath) && filePath.startsWith("file:///android_asset")) {
                String resoucesName = filePath.substring(filePath.lastIndexOf("/") + 1);
                InputStream is = ContextProvider.getApplicationContext().getAssets().open(resoucesName);
                // For assets the size is taken from available() on the freshly opened stream, not
                // from a file length.
                zipSize = is.available();
                zipInputStream = new ZipInputStream(is);

            } else {
                if (!new File(filePath).exists()) {
                    throw new FileNotFoundException("File not Found");
                }

                zipSize = new File(filePath).length();
                zipInputStream = new ZipInputStream(new FileInputStream(filePath));
            }
            // Both volumes must be short for this to throw, and a volume is enough only when its
            // free space is more than four times the zip size. For example, with zipSize 10 MB and
            // sdFree 30 MB, 20 <= 30, so the SD card is short. With dataFree 50 MB, 40 <= 30 is
            // false, so extraction goes ahead.
            if ((sdFree - zipSize <= zipSize * 3L)
                    && (dataFree - zipSize <= zipSize * 3L)) {
                throw new SpaceNotEnoughException("SpaceNotEnough");
            }

            // The trailing separator keeps a sibling folder such as "handwrite_source2" from
            // passing the prefix test below.
            String destCanonical = new File(path).getCanonicalPath() + File.separator;
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String entryName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // Drops the last character of a directory entry name, which is the slash zip
                    // puts on folder entries.
                    String name = entryName.substring(0, entryName.length() - 1);
                    name = path + File.separator + name;
                    // Re-decodes the platform-default bytes as UTF-8. The checked
                    // UnsupportedEncodingException this declares is what the 3005 handler catches.
                    name = new String(name.getBytes(), "UTF-8");
                    File folder = new File(name);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                } else {
                    entryName = path + File.separator + entryName;

                    File newFile = new File(entryName);
                    // skip entries that would be written outside the target folder
                    if (!newFile.getCanonicalPath().startsWith(destCanonical)) {
                        continue;
                    }
                    File parentDirectory = newFile.getParentFile();
                    if (parentDirectory != null && !parentDirectory.exists()) {
                        parentDirectory.mkdirs();
                    }
                    newFile.createNewFile();

                    // Opening the stream truncates any file of the same name left by an earlier
                    // unpack.
                    fileOutputStream = new FileOutputStream(newFile);

                    byte[] data = new byte[1024 * 4];
                    int readDataLen;
                    // read on a ZipInputStream returns only the current entry's bytes and stops at
                    // its end, so each pass of this loop copies exactly one file.
                    while ((readDataLen = zipInputStream.read(data)) > 0) {
                        fileOutputStream.write(data, 0, readDataLen);
                        fileOutputStream.flush();
                    }
                    // Each output is closed before the next entry, so at most the last one can
                    // still be open when the finally block runs.
                    fileOutputStream.close();

                }
            }
            zipInputStream.close();
            // The folder is created at the start, so this branch fails only if the folder is
            // missing now. An archive with no entries still counts as success.
            File downloadPackageFolder = new File(path);
            if (downloadPackageFolder.exists()) {
                // 解压成功
                mHasSucceeded = true;
                // 标记找包成功的解压
                return new CompletedResource(downloadPackageFolder);
            } else {
                mStatusMessage.setStatusCode(3007);
                mStatusMessage.setStatusMessage("Unpack file failed, may be is not pack file");
            }

        } catch (FileNotFoundException ex) {
            mStatusMessage.setStatusCode(3004);
            mStatusMessage.setStatusMessage("DecomPressing resource FileNotFoundException");
            mStatusMessage.setException(ex);
            mLogger.e("UnPack resource FileNotFoundException: " + ex);
        } catch (SpaceNotEnoughException ex) {
            mStatusMessage.setStatusCode(3006);
            mStatusMessage.setStatusMessage("SpaceNotEnough");
            mStatusMessage.setException(ex);
            mLogger.e("UnPack resource SpaceNotEnoughException: " + ex);
        } catch (UnsupportedEncodingException ex) {
            mStatusMessage.setStatusCode(3005);
            mStatusMessage.setStatusMessage("DecomPressing resource UnsupportedEncodingException");
            mStatusMessage.setException(ex);
            mLogger.e("UnPack resource FileNotFoundException: " + ex);
            ex.printStackTrace();
        } catch (IOException ex) {
            mStatusMessage.setStatusCode(3002);
            mStatusMessage.setStatusMessage("DecomPressing resource IOException");
            mStatusMessage.setException(ex);
            mLogger.e("UnPack resource FileNotFoundException: " + ex);
            ex.printStackTrace();
        } catch (Exception ex) {
            mStatusMessage.setStatusCode(3003);
            mStatusMessage.setStatusMessage("Other exception");
            mStatusMessage.setException(ex);
            mLogger.e("UnPack resource Exception: " + ex);
            ex.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Reached from every handler and from the missing-folder branch. Callers read
        // mStatusMessage to learn the cause.
        return null;
    }
}
