package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of base_downloader: a downloaded URL, the file it was saved as and when.
 */
@Entity(tableName = "base_downloader")
public class DownloaderEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String url = "";

    @ColumnInfo(name = "file_name")
    public String fileName;

    public long date;
}
