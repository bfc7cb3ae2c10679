/*
 * Callback contract for one download's lifecycle, which DownloadNotifier drives: one start, then
 * progress and speed updates, then one finish call carrying an error flag.
 */
package app.download2;

public interface DownloadListener {
    /**
     * 开始下载时调用
     */
    void onStart();

    /**
     * @param totalLength   文件大小
     * @param currentOffset 当前位置
     */
    void onProgress(int totalLength, int currentOffset);

    /**
     * 下载速度变化
     *
     * @param speed 速度
     */
    void onSpeed(String speed);

    /**
     * 下载完成
     *
     * @param hasError 下载过程中是否发生过错误
     */
    void onFinished(boolean hasError);
}
