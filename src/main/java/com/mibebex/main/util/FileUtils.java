/*
 * Static helpers for app file work: creating directories and files in internal or external
 * storage, measuring and formatting sizes, copying streams, zipping, saving bitmaps and clearing
 * caches. The creation helpers log their outcome through Logger and return an absolute path, or an
 * empty string when external storage isn't mounted, instead of throwing. Cache clearing runs in
 * three steps: clearCache starts a CacheClearThread, which calls clearAppCache to delete the
 * entries under the internal and external cache directories, and the result code then goes to a
 * CacheClearHandler that toasts the outcome. The public helpers that do file I/O catch and print
 * their exceptions, so callers learn of a failure only through a return value, if at all.
 */
package com.mibebex.main.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import com.orhanobut.logger.Logger;
import com.mibebex.main.base.MyApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 判断SDCard是否可用
     *
     * @return true：sdcard可读写；false：sdcard不存在/sdcard只读
     */
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储路径
     */
    public static String getExternalPath(String dirName) {
        // Only builds the path string and does not check or create the directory; for example,
        // "Pictures" gives the external storage root followed by /Pictures.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName;
    }

    /**
     * 在/data/data包名/files目录下创建文件夹
     */
    public static void createFilesDir(String dirName) {
        // mkdirs also creates any missing parent directories. The outcome is only logged, not
        // returned.
        String path = MyApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + dirName;
        File dir = new File(path);
        if (!dir.exists()) {
            Logger.d("目录不存在");
            if (dir.mkdirs()) {
                Logger.d("创建目录成功");
            } else {
                Logger.d("创建目录失败");
            }
        } else {
            Logger.d("目录存在");
        }
    }

    /**
     * 创建文件夹
     */
    public static void createDir(String filePath) {
        // Works like createFilesDir, except that the caller supplies the full path instead of a
        // name under the files directory.
        File dir = new File(filePath);
        if (!dir.exists()) {
            Logger.d("目录不存在");
            if (dir.mkdirs()) {
                Logger.d("创建目录成功" + filePath);
            } else {
                Logger.d("创建目录失败");
            }
        } else {
            Logger.d("目录存在");
        }
    }

    /**
     * 在指定目录下创建文件
     */
    public static String createFileAt(String dirPath, String fileName) {
        Logger.d("文件目录为：" + dirPath);
        // The absolute path is returned whether or not creation succeeded. An existing file is
        // left as it is, not truncated.
        File file = new File(dirPath + File.separator + fileName);
        if (!file.exists()) {
            Logger.d(fileName + "文件不存在");
            try {
                if (file.createNewFile()) {
                    Logger.d("文件创建成功");
                } else {
                    Logger.d("文件创建失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                Logger.d(e.getMessage());
            }
        } else {
            Logger.d(fileName + "文件存在");
        }
        return file.getAbsolutePath();
    }

    /**
     * 在/data/data包名/files目录下创建文件
     */
    public static String createFileInFilesDir(String dirName, String fileName) {
        String path = MyApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + dirName;
        // The directory under files is not created here. createNewFile throws IOException when the
        // parent is missing, so createFilesDir must run first with the same dirName.
        File file = new File(path + File.separator + fileName);
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    Logger.d("文件创建成功");
                } else {
                    Logger.d("文件创建失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                Logger.d(e.getMessage());
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * 在sdcard创建png文件
     */
    public static String createSdPngFile(String dirName, String pngName) {
        if (isSdCardMounted()) {
            Logger.d("有SD卡");
            String path = getExternalPath(dirName);
            // ".png" is appended to pngName. Parent directories are created before the file so
            // that createNewFile does not fail on a missing folder.
            File file = new File(path + File.separator + pngName + ".png");
            if (!file.exists()) {
                try {
                    file.getParentFile().mkdirs();
                    if (file.createNewFile()) {
                        Logger.d("文件创建成功");
                    } else {
                        Logger.d("文件创建失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.d(e.getMessage());
                }
            }
            return file.getAbsolutePath();
        } else {
            Logger.d("没有SD卡");
            // An empty string signals that external storage is not usable, so callers must check
            // for it before opening the path.
            return "";
        }
    }

    /**
     * 取得文件夹大小
     *
     * @param f File/Directory
     * @return 文件夹大小
     */
    public static long getFolderSize(File f) {
        long size = 0;
        // Returns 0 for null or non-directory input, so a plain file passed in measures 0 rather
        // than its own length.
        if (f != null && f.isDirectory()) {
            for (File file : f.listFiles()) {
                if (file.isFile()) {
                    size += file.length();
                } else if (file.isDirectory()) {
                    // A subdirectory adds the length of its own entry and then, through recursion,
                    // the size of everything inside it.
                    size = size + file.length();
                    size = size + getFolderSize(file);
                }
            }
        }
        return size;
    }

    /**
     * 判断当前SDK版本号是否不低于指定版本号
     */
    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * 获得外存储缓存目录
     *
     * @return 返回外存储缓存目录
     */
    public static File getCacheDirectory(Context context) {
        // getExternalCacheDir may return null when shared storage is unavailable;
        // deleteFilesOlderThan accepts that through its null check.
        return context.getExternalCacheDir();
    }


    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long fileS) {
        String fileSizeString = "";
        // Uses two fixed decimals, and each unit is 1024 times the one before. For example, 1536
        // gives 1536/1024 = 1.5, formatted as "1.50KB". Values of 1073741824 and above use the "G"
        // suffix.
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }


    /**
     * 清除app缓存
     */
    public static void clearCache(final Activity activity) {
        Context app = MyApplication.getContext();
        // The handler is built with Handler's no-argument constructor, so it binds to the calling
        // thread's Looper. clearCache must therefore run on a thread with a Looper, such as the
        // main thread, for the toast to appear there.
        Handler handler = new CacheClearHandler(app);
        CacheClearThread cacheClearThread = new CacheClearThread(app, handler);
        // Deletion happens on the new thread, and the result comes back only through the handler
        // message.
        cacheClearThread.start();
    }

    /**
     * 删除过期文件
     *
     * @param dirPath      文件缓存目录
     * @param fileLastTime 文件的过期时间，如果有文件的lastModified小于这个值，认为过期
     * @return 删除的文件个数
     */
    private static int deleteFilesOlderThan(File dirPath, long fileLastTime) {
        int deletedFilesCount = 0;
        try {
            // Null or non-directory input deletes nothing and returns 0. An exception ends the
            // walk at the level where it is thrown, and that level returns the count it had
            // reached.
            if (dirPath != null && dirPath.isDirectory()) {
                File[] listFiles = dirPath.listFiles();
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        // Children are handled first because File.delete fails on a non-empty
                        // directory. Once emptied, the directory itself can pass the age check
                        // below and be removed.
                        deletedFilesCount += deleteFilesOlderThan(file, fileLastTime);
                    }
                    // Directories are counted as well as files. With fileLastTime set to the
                    // current time, as clearAppCache does, every entry last modified before the
                    // call qualifies.
                    if (file.lastModified() < fileLastTime) {
                        if (file.delete()) {
                            deletedFilesCount++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deletedFilesCount;
    }

    /**
     * 删除缓存的文件
     */
    static void clearAppCache(Context context) {
        // Passing the current time as the cutoff makes the age test delete every existing cache
        // entry, not only old ones. The internal cache is cleared first, then the external one.
        deleteFilesOlderThan(context.getCacheDir(), System.currentTimeMillis());
        // getExternalCacheDir was introduced in API 8 (FROYO), hence the version gate.
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            deleteFilesOlderThan(getCacheDirectory(context),
                    System.currentTimeMillis());
        }
    }

    public static void copyFile(File sourceFile, File targetFile) {
        try {
            // An existing target is overwritten because FileOutputStream truncates it. copyStream
            // closes both streams once the copy finishes.
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }

            // 新建文件输入流
            InputStream inBuff = new FileInputStream(sourceFile);

            // 新建文件输出流
            OutputStream outBuff = new FileOutputStream(targetFile);

            // 复制文件
            copyStream(inBuff, outBuff);


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean copyStream(InputStream inBuff, OutputStream outBuff) {
        boolean isFlag = false;
        try {
            // 缓冲数组
            byte[] b = new byte[1024 * 100];

            int len;
            while ((len = inBuff.read(b)) > 0) {
                outBuff.write(b, 0, len);
            }
            // 关闭流
            outBuff.close();

            inBuff.close();
            // The result is true only when every byte was written and both streams closed without
            // an IOException.
            isFlag = true;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return isFlag;
    }


    /**
     * 将路径为pathName的文件或文件夹压缩为同目录下的zip文件，返回zip文件路径
     */
    public static String compressToZip(String pathName) {
        // The zip is placed beside the source, so "/x/logs" becomes "/x/logs.zip". This path is
        // returned even if compression failed.
        String zipName = pathName + ".zip";
        Logger.d("sdcard压缩文件路径为：" + zipName);
        File srcFile = new File(pathName);
        try {
            FileOutputStream dest = new FileOutputStream(zipName);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            if (srcFile.isDirectory()) {     //是文件夹
                // The parent path's length is stripped from each file path. For source "/x/logs"
                // the parent is "/x" (length 2), so "/x/logs/a.txt" becomes entry "/logs/a.txt",
                // keeping the folder name at the top level.
                addFilesToZip(out, srcFile, srcFile.getParent().length());
            } else { //是单个文件
                int BUFFER = 2048;
                byte data[] = new byte[BUFFER];
                String unmatchedFile = pathName;
                FileInputStream fi = new FileInputStream(unmatchedFile);
                BufferedInputStream buf = new BufferedInputStream(fi, BUFFER);
                // A single file is stored under its bare name from getFileName, with no directory
                // part.
                ZipEntry entry = new ZipEntry(FileUtils.getFileName(unmatchedFile));
                out.putNextEntry(entry);
                int count;
                while ((count = buf.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                buf.close();
            }
            // Closing the ZipOutputStream writes the archive's central directory and closes the
            // underlying file stream.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zipName;
    }

    private static void addFilesToZip(ZipOutputStream out, File folder, int ignoredPathLength) throws IOException {
        // Only files become entries and directories are recursed into, so an empty directory
        // leaves no entry in the archive.
        for (File file : folder.listFiles()) {
            if (file.isDirectory()) {
                addFilesToZip(out, file, ignoredPathLength);
            } else {
                int BUFFER = 2048;
                byte data[] = new byte[BUFFER];
                String unmatchedFile = file.getPath();
                unmatchedFile = unmatchedFile.substring(ignoredPathLength);

                FileInputStream fi = new FileInputStream(file.getPath());
                BufferedInputStream buf = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry(unmatchedFile);
                out.putNextEntry(entry);


                int count;
                while ((count = buf.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                buf.close();
            }
        }
    }

    /**
     * 从路径中获取文件名
     */
    public static String getFileName(String path) {
        // Splits on "/" only, so "a/b/c.png" gives "c.png". split drops trailing empty segments,
        // so "a/b/" gives "b", and "/" alone yields an empty array and therefore "".
        String[] split = path.split("/");
        String s = null;
        if (split.length == 0) {
            s = "";
        } else {
            s = split[split.length - 1];
        }
        return s;
    }

    public static String createPngFile(String relativeDir, String fileName) {
        return createSdFile(relativeDir, fileName, ".png");
    }

    public static String createMp4File(String relativeDir, String fileName) {
        return createSdFile(relativeDir, fileName, ".mp4");
    }

    public static String createSdFile(String relativeDir, String fileName, String suffix) {
        // Unlike createSdPngFile, this creates the directory itself with mkdirs. suffix is
        // appended as given, so it must include the dot, as createPngFile and createMp4File
        // supply.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //sd卡下的指定目录
            String downPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + relativeDir;

            File ftest = new File(downPath);
            if (!ftest.exists()) {
                ftest.mkdirs();
            }


            File file = new File(downPath + File.separator + fileName + suffix);
            if (!file.exists()) {
                try {
                    if (file.createNewFile()) {
                        Logger.d("文件创建成功");
                    } else {
                        Logger.d("文件创建失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.d("文件创建失败" + e.getMessage());
                }
            }
            return file.getAbsolutePath();
        } else {
            Logger.d("没有SD卡");
            return "";
        }
    }

    //将位图保存为png文件
    public static void saveBitmap(String fileName, Bitmap bm) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            FileOutputStream fos = new FileOutputStream(fileName);
            // The bitmap is first encoded to PNG in memory, then the whole byte array is written
            // in one call. PNG is lossless, so the quality value 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将输入流写到指定路径的文件中
     */
    public static boolean writeStreamToFile(String savePath, InputStream is) {
        boolean ret = false;
        OutputStream os = null;
        try {
            // Opening the stream truncates any existing content at savePath.
            os = new FileOutputStream(savePath);
            byte[] buffer = new byte[2048];
            int i;
            while ((i = is.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, i);
            }
            // ret becomes true only after the whole stream is copied. Both streams, including the
            // caller's input stream, are closed in finally either way.
            ret = true;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
