/*
 * Builds on-screen error reports for three situations: a recoverable exception, an unrecoverable
 * error, and a failure during startup. Each factory method sizes the popup to the current GUI
 * scale and assembles one report string. The report has reporting instructions, a block of system
 * details guarded against its own failures, and the exception with its stack trace in red. The
 * methods pass that report to PopupBuilder. The shared PopupListener receives the pressed button's
 * status code and copies a formatting-free version of the report to the system clipboard.
 * Depending on the code, it then either clears mc.hasCrashed or shuts the game down.
 */
package net.minecraft.client.gui;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.gui.popup.PopupBuilder;
import net.minecraft.client.gui.popup.PopupCloseListener;
import net.minecraft.core.net.command.TextFormatting;

import org.lwjgl.opengl.GL11;

public class GuiException {
    /**
     * Recoverable case: the popup is parented to prevScreen, and its two buttons report status 0
     * (back) and 1 (copy), both of which let the listener clear the crash flag.
     */
    public static GuiPopup create(GuiScreen prevScreen, Throwable throwable, Minecraft mc) {
        int width = 860;
        int height = 400;
        int margin = 150;
        // The base sizes are in raw pixels and are divided by the scale so the popup keeps roughly
        // the same physical size; the max() guards the division against a scale below 1. At scale
        // 2, width 860, height 400 and margin 150 become 430, 200 and 75; at scale 3 they become
        // 286, 133 and 50 because of integer division.
        int guiScale = Math.max(mc.resolution.scale, 1);
        width = width / guiScale;
        height = height / guiScale;
        margin = margin / guiScale;

        // The link texts are wrapped in LIGHT_BLUE and then reset to WHITE, so only the addresses
        // and channel name are coloured in the message box.
        StringBuilder message = new StringBuilder("Minecraft ran into an unexpected problem!\n\n")
            .append("To prevent more problems, the current game has quit, but you can try to keep playing.\n\n")
            .append("If you wish to report this, please copy this entire text and post it on the forum thread at ")
                .append(TextFormatting.LIGHT_BLUE)
                .append("https://forum.example/threads/report-thread")
                .append(TextFormatting.WHITE)
                .append(", or join the Discord server at ")
                .append(TextFormatting.LIGHT_BLUE)
                .append("https://chat.example/invite")
                .append(TextFormatting.WHITE)
                .append(" and post it in ")
                .append(TextFormatting.LIGHT_BLUE)
                .append("#bug-reports")
                .append(TextFormatting.WHITE)
                .append(".\n\n");
        // Catching Throwable lets the report still be built if any property or GL query fails.
        // Lines appended before the failure stay in place, and one bracketed marker line records
        // the exception.
        try {
            // SimpleDateFormat with no pattern uses the default pattern and locale of the JVM.
            String formattedDate = new SimpleDateFormat().format(new Date());
            message.append("Generated ").append(formattedDate).append("\n\n");
            message.append("Minecraft: Better than Adventure! ").append("Nightly 2024-04-05").append("\n");
            message.append("OS: ")
                .append(System.getProperty("os.name"))
                .append(" (")
                .append(System.getProperty("os.arch"))
                .append(") version ")
                .append(System.getProperty("os.version"))
                .append("\n");
            message.append("Java: ")
                .append(System.getProperty("java.version"))
                .append(", ")
                .append(System.getProperty("java.vendor"))
                .append("\n");
            message.append("VM: ")
                .append(System.getProperty("java.vm.name"))
                .append(" (")
                .append(System.getProperty("java.vm.info"))
                .append("), ")
                .append(System.getProperty("java.vm.vendor"))
                .append("\n");
            message.append("LWJGL: ").append(org.lwjgl.Sys.getVersion()).append("\n");
            message.append("OpenGL: ")
                .append(GL11.glGetString(GL11.GL_RENDERER))
                .append(" version ")
                .append(GL11.glGetString(GL11.GL_VERSION))
                .append(", ")
                .append(GL11.glGetString(GL11.GL_VENDOR))
                .append("\n\n");
        } catch (Throwable sysException) {
            message.append("[failed to get system properties (").append(sysException).append(")]\n\n");
        }

        // The exception's toString goes first, then one indented "at" line per stack frame. The
        // trailing WHITE ends the red section.
        message.append(TextFormatting.RED).append(throwable);
        for (StackTraceElement element : throwable.getStackTrace()) {
            message.append("\n").append("    at ").append(element);
        }
        message.append(TextFormatting.WHITE);

        // The message box gets the formatted text, while the listener gets the same text with
        // formatting codes removed.
        return new PopupBuilder(prevScreen, width)
                .withLabel("gui.exception.label.exception_occurred")
                .withMessageBox("gui.exception.list", height, message.toString(), margin)
                .withButtonGroup("gui.exception.choice", new String[] {"gui.exception.button.back", "gui.exception.button.copy_error"}, new int[] {0, 1})
                .withOnCloseListener(new PopupListener(mc, message.toString().replaceAll("§[0-9a-f|klmnor]", "")))
                .build();
    }

    /**
     * Unrecoverable error. There is no back button: the choices are code 1, which copies the
     * report, and code 2, which copies it and shuts the game down.
     */
    public static GuiPopup createFatal(Throwable throwable, Minecraft mc) {
        // The sizing is the same as in create: for example, scale 2 gives 430 by 200 with margin
        // 75.
        int width = 860;
        int height = 400;
        int margin = 150;
        int guiScale = Math.max(mc.resolution.scale, 1);
        width = width / guiScale;
        height = height / guiScale;
        margin = margin / guiScale;

        StringBuilder message = new StringBuilder("Minecraft ran into an unexpected problem that it cannot recover from!\n\n")
            .append("The current game has quit, please restart the game.\n\n")
            .append("If you wish to report this, please copy this entire text and post it on the forum thread at ")
            .append(TextFormatting.LIGHT_BLUE)
            .append("https://forum.example/threads/report-thread")
            .append(TextFormatting.WHITE)
            .append(", or join the Discord server at ")
            .append(TextFormatting.LIGHT_BLUE)
            .append("https://chat.example/invite")
            .append(TextFormatting.WHITE)
            .append(" and post it in ")
            .append(TextFormatting.LIGHT_BLUE)
            .append("#bug-reports")
            .append(TextFormatting.WHITE)
            .append(".\n\n");
        try {
            String formattedDate = new SimpleDateFormat().format(new Date());
            message.append("Generated ").append(formattedDate).append("\n\n");
            message.append("Minecraft: Better than Adventure! ").append("Nightly 2024-04-05").append("\n");
            message.append("OS: ")
                .append(System.getProperty("os.name"))
                .append(" (")
                .append(System.getProperty("os.arch"))
                .append(") version ")
                .append(System.getProperty("os.version"))
                .append("\n");
            message.append("Java: ")
                .append(System.getProperty("java.version"))
                .append(", ")
                .append(System.getProperty("java.vendor"))
                .append("\n");
            message.append("VM: ")
                .append(System.getProperty("java.vm.name"))
                .append(" (")
                .append(System.getProperty("java.vm.info"))
                .append("), ")
                .append(System.getProperty("java.vm.vendor"))
                .append("\n");
            message.append("LWJGL: ").append(org.lwjgl.Sys.getVersion()).append("\n");
            message.append("OpenGL: ")
                .append(GL11.glGetString(GL11.GL_RENDERER))
                .append(" version ")
                .append(GL11.glGetString(GL11.GL_VERSION))
                .append(", ")
                .append(GL11.glGetString(GL11.GL_VENDOR))
                .append("\n\n");
        } catch (Throwable sysException) {
            message.append("[failed to get system properties (").append(sysException).append(")]\n\n");
        }

        // The exception and its frames are appended exactly as in create.
        message.append(TextFormatting.RED).append(throwable);
        for (StackTraceElement element : throwable.getStackTrace()) {
            message.append("\n").append("    at ").append(element);
        }
        message.append(TextFormatting.WHITE);

        // A blank screen is shown and used as the popup's parent, so closing the popup leaves an
        // empty screen instead of whatever screen was active when the error occurred.
        GuiBlank blank = new GuiBlank();
        mc.displayGuiScreen(blank);

        // Only status codes 1 and 2 are offered here. The boolean array is index-aligned with the
        // labels and codes, like the other two arrays.
        return new PopupBuilder(blank, width)
            .withLabel("gui.exception.label.fatal_error")
            .withMessageBox("gui.exception.list", height, message.toString(), margin)
            .withButtonGroup("gui.exception.choice",
                new String[] {
                    "gui.exception.button.copy_error",
                    "gui.exception.button.copy_error_and_quit"
                },
                new int[] {
                    1,
                    2
                },
                new boolean[] {
                    false,
                    true
                })
            .withBackgroundColor(0xff402020, 0xff501010)
            .withOnCloseListener(new PopupListener(mc, message.toString().replaceAll("§[0-9a-f|klmnor]", "")))
            .build();
    }

    /**
     * Same as createFatal except for the header text and the label key: a blank parent screen,
     * copy (1) and copy-and-quit (2) buttons, and the red background.
     */
    public static GuiPopup createStartupError(Throwable throwable, Minecraft mc) {
        int width = 860;
        int height = 400;
        int margin = 150;
        int guiScale = Math.max(mc.resolution.scale, 1);
        width = width / guiScale;
        height = height / guiScale;
        margin = margin / guiScale;

        StringBuilder message = new StringBuilder("An error has prevented Minecraft from starting up correctly!\n\n")
            .append("The game cannot continue, please restart the game.\n\n")
            .append("If you wish to report this, please copy this entire text and post it on the forum thread at ")
            .append(TextFormatting.LIGHT_BLUE)
            .append("https://forum.example/threads/report-thread")
            .append(TextFormatting.WHITE)
            .append(", or join the Discord server at ")
            .append(TextFormatting.LIGHT_BLUE)
            .append("https://chat.example/invite")
            .append(TextFormatting.WHITE)
            .append(" and post it in ")
            .append(TextFormatting.LIGHT_BLUE)
            .append("#bug-reports")
            .append(TextFormatting.WHITE)
            .append(".\n\n");
        try {
            String formattedDate = new SimpleDateFormat().format(new Date());
            message.append("Generated ").append(formattedDate).append("\n\n");
            message.append("Minecraft: Better than Adventure! ").append("Nightly 2024-04-05").append("\n");
            message.append("OS: ")
                .append(System.getProperty("os.name"))
                .append(" (")
                .append(System.getProperty("os.arch"))
                .append(") version ")
                .append(System.getProperty("os.version"))
                .append("\n");
            message.append("Java: ")
                .append(System.getProperty("java.version"))
                .append(", ")
                .append(System.getProperty("java.vendor"))
                .append("\n");
            message.append("VM: ")
                .append(System.getProperty("java.vm.name"))
                .append(" (")
                .append(System.getProperty("java.vm.info"))
                .append("), ")
                .append(System.getProperty("java.vm.vendor"))
                .append("\n");
            message.append("LWJGL: ").append(org.lwjgl.Sys.getVersion()).append("\n");
            message.append("OpenGL: ")
                .append(GL11.glGetString(GL11.GL_RENDERER))
                .append(" version ")
                .append(GL11.glGetString(GL11.GL_VERSION))
                .append(", ")
                .append(GL11.glGetString(GL11.GL_VENDOR))
                .append("\n\n");
        } catch (Throwable sysException) {
            message.append("[failed to get system properties (").append(sysException).append(")]\n\n");
        }

        message.append(TextFormatting.RED).append(throwable);
        for (StackTraceElement element : throwable.getStackTrace()) {
            message.append("\n").append("    at ").append(element);
        }
        message.append(TextFormatting.WHITE);

        // The blank parent screen is shown before the popup is built, as in createFatal.
        GuiBlank blank = new GuiBlank();
        mc.displayGuiScreen(blank);

        // Each factory method builds and formats the report again on every call, so the generated
        // timestamp is the time the popup was created.
        return new PopupBuilder(blank, width)
            .withLabel("gui.exception.label.startup_error")
            .withMessageBox("gui.exception.list", height, message.toString(), margin)
            .withButtonGroup("gui.exception.choice",
                new String[] {
                    "gui.exception.button.copy_error",
                    "gui.exception.button.copy_error_and_quit"
                },
                new int[] {
                    1,
                    2
                },
                new boolean[] {
                    false,
                    true
                })
            .withBackgroundColor(0xff402020, 0xff501010)
            .withOnCloseListener(new PopupListener(mc, message.toString().replaceAll("§[0-9a-f|klmnor]", "")))
            .build();
    }

    /**
     * A separate instance is created per popup, carrying the plain-text report that the copy
     * buttons put on the clipboard.
     */
    private static class PopupListener implements PopupCloseListener {
        private final Minecraft mc;
        private final String message;

        private PopupListener(Minecraft mc, String message) {
            this.mc = mc;
            this.message = message;
        }

        @Override
        public void onClosed(int statusCode, Map<String, ?> results) {
            // Codes 0, 1 and 2 come from the button groups above; any other code falls through the
            // switch and does nothing.
            switch (statusCode) {
                case 0:
                    // Clearing hasCrashed lets the game continue after a recoverable error.
                    mc.hasCrashed = false;
                    break;
                case 1:
                    // A null owner means no callback runs when another program later replaces the
                    // clipboard contents.
                    Toolkit.getDefaultToolkit()
                        .getSystemClipboard()
                        .setContents(
                            new StringSelection(message),
                            null
                        );
                    mc.hasCrashed = false;
                    break;
                case 2:
                    Toolkit.getDefaultToolkit()
                        .getSystemClipboard()
                        .setContents(
                            new StringSelection(message),
                            null
                        );
                    // The copy happens before shutdown, so the report is already on the clipboard
                    // when the game exits.
                    mc.shutdownMinecraftApplet();
                    break;
            }
        }
    }
}
