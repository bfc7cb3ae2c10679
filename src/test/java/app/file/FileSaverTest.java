package app.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

@SuppressWarnings("deprecation")
public class FileSaverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileIsCopiedIntoTheDirectoryAsked() throws Exception {
        File source = folder.newFile("picture.png");
        Files.write(source.toPath(), FileSaver.PNG_HEADER);
        File dir = new File(folder.getRoot(), "saved/pictures");

        assertTrue(FileSaver.saveFromPath(source.getPath(), dir.getPath(), "copy.png"));
        assertArrayEquals(FileSaver.PNG_HEADER, Files.readAllBytes(new File(dir, "copy.png").toPath()));
        assertFalse(FileSaver.saveFromPath(source.getPath(), dir.getPath(), ""));
    }
}
