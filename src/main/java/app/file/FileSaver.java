/*
 * Copies a file at a path, or any input stream, to dir/fileName, creating the directory first if
 * needed. Both methods report success as a boolean, catching exceptions instead of throwing them,
 * and saveStream closes the stream it is given on every path.
 */
package app.file;

import util.StringUtils;

import com.bytedance.common.utility.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

@Deprecated
public final class FileSaver {

    public static final byte[] PNG_HEADER = {(byte)0x89,(byte)0x50,(byte)0x4e,(byte)0x47,(byte)0x0d,(byte)0x0a,(byte)0x1a,(byte)0x0a};

    //GIF文件头前六个字节格式化
    public static final byte[] GIF87A_HEADER = {71,73,70,56,55,97};
    public static final byte[] GIF89A_HEADER = {71,73,70,56,57,97};
    //jpg图片格式
    public static final byte[] JPEG_HEADER = {-1,-40,-1};


    /**
     * Returns false for any empty argument or when the source cannot be opened; otherwise the
     * result is whatever saveStream returns. The finally block still closes the reader after
     * saveStream's own close.
     */
    public static boolean saveFromPath(String srcPath, String dir, String fileName) {
        if (StringUtils.isEmpty(srcPath) || StringUtils.isEmpty(dir) || StringUtils.isEmpty(fileName)) {
            return false;
        }
        FileInputStream reader = null;
        try {
            reader = new FileInputStream(srcPath);
            return saveStream(reader, dir, fileName);
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (reader != null) {
                try {
                    reader.close();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static boolean saveStream(InputStream inputStream, String dir, String fileName) {
        try {
            if (inputStream == null) {
                return false;
            }
            FileOutputStream fos = null;
            try {
                File dirFile = new File(dir);
                // mkdirs also creates missing parent directories; if it fails the method returns
                // false before any file is opened. An existing file with the same name is
                // truncated and overwritten.
                if (!dirFile.exists()) {
                    boolean result = dirFile.mkdirs();
                    if (!result) {
                        return false;
                    }
                }
                File fileOut = new File(dirFile, fileName);
                fos = new FileOutputStream(fileOut);

                byte[] bufout = new byte[1024];
                int len;
                // Copies in 1024-byte chunks until read returns -1, writing only len bytes so a
                // short last chunk is not padded.
                while ((len = inputStream.read(bufout)) != -1) {
                    fos.write(bufout, 0, len);
                }
                fos.flush();
                fos.close();
                inputStream.close();
                return true;
            } catch (Exception e) {
                // Any I/O error is logged and ends in false; bytes already written stay in the
                // output file.
                Logger.d("FileUtils", "save inputstream error: " + e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        //no op
                    }
                }
            }
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
