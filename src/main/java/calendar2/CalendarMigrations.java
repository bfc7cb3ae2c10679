package calendar2;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/**
 * Supplies the Room migrations for the calendar database. The list is currently empty.
 */
public class CalendarMigrations extends RoomDatabase.MigrationContainer {

    @NonNull
    public static Migration[] getMigrations(){
        return new Migration[]{};
    }


}
