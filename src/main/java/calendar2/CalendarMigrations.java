/*
 * Gives Room an empty migration array, so no schema upgrades are registered.
 */
package calendar2;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

public class CalendarMigrations {

    @NonNull
    public static Migration[] getMigrations(){
        return new Migration[]{};
    }


}
