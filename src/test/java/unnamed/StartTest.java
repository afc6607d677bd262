package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import org.junit.Test;

public class StartTest extends HostFixture {
    @Test
    public void startWritesTheConfigFolderAndChatCommandsAnswer() {
        assertTrue(new File(VaticMod.modName).isDirectory());
        List<String> help = say("+help");
        assertTrue(help.toString(), help.get(0).contains("Commands [20]"));
        assertEquals(21, help.size());
        assertTrue(say("+mod fly").get(0).contains("Fly toggled ON"));
        say("+mod fly");
    }
}
