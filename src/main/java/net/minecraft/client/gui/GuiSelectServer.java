/*
 * Lists the servers saved in servers.dat with their ping status, and lets the user join, add,
 * edit, delete or refresh them. The list is reread from disk on init and on every refresh, and
 * refresh resets the selection to -1. One ThreadPingServer is started per server not already being
 * pinged; tick drives finished pings and marks servers down when a ping finished without a net
 * handler. The Join, Edit and Delete buttons are enabled only while selectItem holds a valid
 * index. Delete and Edit open popups whose close callbacks change the list and write it back.
 */
package net.minecraft.client.gui;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.gui.popup.PopupBuilder;
import net.minecraft.client.net.thread.ThreadPingServer;
import net.minecraft.client.render.Tessellator;
import net.minecraft.core.Global;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.SavedServerList;
import net.minecraft.core.net.ServerData;
import net.minecraft.core.util.helper.MathHelper;

public class GuiSelectServer extends GuiScreen {

    class GuiServerSlot extends ScrolledSelectionList {

        final GuiSelectServer guiSelectServer;

        public GuiServerSlot(GuiSelectServer guiSelectServer) {
            // The list occupies the area from 32 pixels below the top to 64 above the bottom, with
            // 36-pixel rows; getMaxPosition uses the same 36.
            super(guiSelectServer.mc, guiSelectServer.width, guiSelectServer.height, 32, guiSelectServer.height - 64, 36);
            this.guiSelectServer = guiSelectServer;
        }

        @Override
        protected int getItemCount() {
            return GuiSelectServer.this.savedServerList.servers.size();
        }

        @Override
        protected void selectItem(int itemIndex, boolean doubleClicked) {
            GuiSelectServer.this.selectedServer = itemIndex;
            // An index outside the list, such as a click on empty space, disables Join, Edit and
            // Delete. A double-click joins only when the index is valid.
            boolean enableButtons = GuiSelectServer.this.selectedServer >= 0 && GuiSelectServer.this.selectedServer < this.getItemCount();
            GuiSelectServer.this.setButtonsEnabled(enableButtons);
            if (doubleClicked && enableButtons) {
                this.guiSelectServer.selectServer(itemIndex);
            }
        }

        @Override
        protected boolean isSelectedItem(int itemIndex) {
            return itemIndex == GuiSelectServer.this.selectedServer;
        }

        @Override
        protected int getMaxPosition() {
            return GuiSelectServer.this.savedServerList.servers.size() * 36;
        }

        @Override
        protected void renderHoleBackground() {
            this.guiSelectServer.drawDefaultBackground();
        }

        @Override
        protected void renderItem(int index, int x, int y, int height, Tessellator tessellator) {
            ServerData server = GuiSelectServer.this.savedServerList.servers.get(index);

            this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, server.nickname, x + 2, y + 1, 0xffffff);
            if (server.showIp) {
                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, server.address, x + 2, y + 12 + 10, 0x404040);
            }

            // Three states. A reachable server whose protocolVersion differs from the expected
            // value shows an outdated label, its version and its MOTD. A reachable matching server
            // shows latency, player count and MOTD. An unreachable server shows only the down
            // label. Right-side text is aligned to end 4 pixels before x + 220.
            if (server.isUp && server.protocolVersion != 28946) {
                String outdated = I18n.getInstance().translateKey("gui.select_server.label.outdated");
                int width = this.guiSelectServer.fontRenderer.getStringWidth(outdated);
                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, outdated, x + 220 - width - 4, y + 1, 0xff0000);

                width = this.guiSelectServer.fontRenderer.getStringWidth(server.version);
                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, server.version, x + 220 - width - 4, y + 12, 0xff0000);

                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, server.motd, x + 2, y + 12, 0x808080);
            } else if (server.isUp) {
                String latency = server.latency + "ms";
                int width = this.guiSelectServer.fontRenderer.getStringWidth(latency);
                // Latency fades from green to red over 0 to 500 ms. Example: 100 ms gives green
                // 0.8 and red 0.2, so argb is 0xff33cc00; 500 ms or more is pure red.
                float green = 1.f - MathHelper.clamp(server.latency / 500.f, 0.f, 1.f);
                float red = 1.f - green;
                int argb = 0xff000000 | (((int) (255 * red)) << 16) | (((int) (255 * green)) << 8);
                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, latency, x + 220 - width - 4, y + 1, argb);

                String players = server.currentPlayers + "/" + server.maxPlayers;
                width = this.guiSelectServer.fontRenderer.getStringWidth(players);
                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, players, x + 220 - width - 4, y + 12, 0x808080);

                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, server.motd, x + 2, y + 12, 0x808080);
            } else {
                String down = I18n.getInstance().translateKey("gui.select_server.label.down");
                int width = this.guiSelectServer.fontRenderer.getStringWidth(down);
                this.guiSelectServer.drawString(this.guiSelectServer.fontRenderer, down, x + 220 - width - 4, y + 1, 0xff0000);
            }
        }
    }

    protected String screenTitle = "Select server";
    /**
     * Set once a connection starts, so further join requests through selectServer do nothing.
     */
    private boolean selected = false;
    /**
     * Index into savedServerList.servers, or -1 when nothing is selected.
     */
    private int selectedServer;
    private SavedServerList savedServerList;
    private GuiServerSlot serverSlotContainer;
    /**
     * Set when the delete popup opens and checked by deleteServer, so a confirmation deletes at
     * most once per popup.
     */
    private boolean deleting;

    public GuiButton buttonConnect;
    public GuiButton buttonDirectConnect;
    public GuiButton buttonAdd;
    public GuiButton buttonEdit;
    public GuiButton buttonDelete;
    public GuiButton buttonRefresh;
    public GuiButton buttonCancel;

    GuiTooltip tooltip;

    /**
     * Ping threads keyed by server. An entry is removed when the result arrives, or by tick when
     * the ping finished without a net handler.
     */
    private Map<ServerData, ThreadPingServer> pingThreads = new HashMap<>();

    public GuiSelectServer(GuiScreen parent) {
        super(parent);
    }

    @Override
    public void init() {
        I18n i18n = I18n.getInstance();
        this.screenTitle = i18n.translateKey("gui.select_server.label.title");
        this.loadSavedServers();
        this.serverSlotContainer = new GuiServerSlot(this);
        this.tooltip = new GuiTooltip(this.mc);

        // The buttons must exist before refresh, because refresh calls setButtonsEnabled, which
        // writes to them.
        this.initButtons();
        this.refresh();
    }

    private void loadSavedServers() {
        this.savedServerList = SavedServerList.readFromFile(new File(Global.accessor.getMinecraftDir() + "/servers.dat"));
        // Any old index may not fit the newly read list, so the selection is cleared.
        this.selectedServer = -1;
    }

    public void initButtons() {
        I18n trans = I18n.getInstance();

        // The two rows are each 308 pixels wide and centered: three 100-pixel buttons 4 apart on
        // the upper row, and four 74-pixel buttons 4 apart on the lower row.
        int x1 = this.width / 2 - 154;
        int y1 = this.height - 52;
        int y2 = this.height - 28;
        this.buttonConnect = this
                .add(new GuiButton(0, x1, y1, 100, 20, trans.translateKey("gui.select_server.button.join_server")));
        this.buttonDirectConnect = this
                .add(new GuiButton(0, x1 + 104, y1, 100, 20, trans.translateKey("gui.select_server.button.direct_connect")));
        this.buttonAdd = this
                .add(new GuiButton(0, x1 + 208, y1, 100, 20, trans.translateKey("gui.select_server.button.add_server")));
        this.buttonEdit = this
                .add(new GuiButton(0, x1, y2, 74, 20, trans.translateKey("gui.select_server.button.edit")));
        this.buttonDelete = this
                .add(new GuiButton(0, x1 + 78, y2, 74, 20, trans.translateKey("gui.select_server.button.delete")));
        this.buttonRefresh = this
                .add(new GuiButton(0, x1 + 156, y2, 74, 20, trans.translateKey("gui.select_server.button.refresh")));
        this.buttonCancel = this
                .add(new GuiButton(0, x1 + 234, y2, 74, 20, trans.translateKey("gui.select_server.button.cancel")));
        this.setButtonsEnabled(false);
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        // A disabled button does nothing, even though GuiScreen still routes its click here.
        if (!button.enabled) {
            return;
        }

        if (button == this.buttonDelete) {
            String serverName = this.savedServerList.servers.get(this.selectedServer).nickname;
            if (serverName != null) {
                this.deleting = true;
                I18n i18n = I18n.getInstance();
                // The Delete button in the group reports status 1 and Cancel or Escape report 0,
                // so only 1 removes the entry.
                GuiPopup popup = new PopupBuilder(this, 250)
                        .closeOnEsc(0)
                        .withLabel("gui.select_server.label.delete_title")
                        .withLabel("gui.select_server.label.delete_confirm.1")
                        .withLabelLiteral(i18n.translateKeyAndFormat("gui.select_server.label.delete_confirm.2", serverName))
                        .withLabelLiteral("")
                        .withButtonGroup("endButtons", new String[]{"gui.select_server.button.delete", "gui.select_server.button.cancel"}, new int[]{1, 0})
                        .withOnCloseListener((statusCode, results) -> {
                            if (statusCode == 1) {
                                // Reads selectedServer when the popup closes, not when it opened.
                                this.deleteServer(true, this.selectedServer);
                            }
                        })
                        .build();
                this.mc.displayGuiScreen(popup);
            }
        } else if (button == this.buttonConnect) {
            this.selectServer(this.selectedServer);
        } else if (button == this.buttonDirectConnect) {
            this.mc.displayGuiScreen(new GuiConnectToIP(this));
        } else if (button == this.buttonAdd) {
            this.mc.displayGuiScreen(new GuiAddServer(this, this.savedServerList));
            this.savedServerList.writeToFile();
        } else if (button == this.buttonCancel) {
            this.mc.displayGuiScreen(this.parentScreen);
        } else if (button == this.buttonRefresh) {
            this.refresh();
        } else if (button == this.buttonEdit) {
            ServerData serverData = this.savedServerList.servers.get(this.selectedServer);
            if (serverData != null) {
                // Escape and clicking outside close with status 0, and Enter with status 1, the
                // same as Done.
                GuiPopup popup = new PopupBuilder(this, 140)
                        .closeOnEsc(0)
                        .closeOnClickOut(0)
                        .closeOnEnter(1)

                        .withLabel("gui.select_server.label.edit.1")
                        .withLabel("gui.select_server.label.edit.2")
                        .withTextField("nameField", serverData.nickname)

                        .withLabel("gui.select_server.label.edit.3")
                        .withTextField("ipField", serverData.address)

                        .withButton("showIp", "gui.select_server.button.show_ip", serverData.showIp ? 0 : 1, "gui.select_server.button.show_ip.on", "gui.select_server.button.show_ip.off")

                        .withButtonGroup("endButtons", new String[]{"gui.select_server.button.done", "gui.select_server.button.cancel"}, new int[]{1, 0})
                        .withOnCloseListener((statusCode, results) -> {
                            if (statusCode == 1) {
                                serverData.nickname = (String) results.get("nameField");
                                serverData.address = (String) results.get("ipField");
                                // Assigning the fields changes the ServerData object in the list
                                // itself. The list is then saved, and refresh reloads it from disk
                                // and pings again.
                                serverData.showIp = ((Integer) results.get("showIp")) == 0;
                                this.savedServerList.writeToFile();
                                this.refresh();
                            }
                        })
                        .build();
                this.mc.displayGuiScreen(popup);
            }
        }
    }

    public void handleIncomingServerInfo(ServerData server) {
        // Drops the thread so tick no longer treats this server as a finished ping.
        this.pingThreads.remove(server);
    }

    public void refresh() {
        this.selectedServer = -1;
        this.loadSavedServers();
        this.setButtonsEnabled(false);

        for (ServerData server : this.savedServerList.servers) {
            // A server whose ping is still running keeps that thread. Any other server, including
            // one whose earlier ping has finished, gets a new thread.
            if (this.pingThreads.containsKey(server) && !this.pingThreads.get(server).isDone()) {
                continue;
            }
            ThreadPingServer tps = new ThreadPingServer(this, server);
            this.pingThreads.put(server, tps);
            tps.start();
        }
    }

    @Override
    public void tick() {
        super.tick();
        // Any exception from a net handler ends this loop for the current tick and is ignored. The
        // down-marking pass below still runs.
        try {
            for (ThreadPingServer tps : this.pingThreads.values().toArray(new ThreadPingServer[0])) {
                if (tps.isDone()) {
                    tps.tickNetClientHandler();
                }
            }
        } catch (Exception ignored) {}
        for (ServerData server : this.savedServerList.servers) {
            ThreadPingServer tps = this.pingThreads.get(server);
            // A ping that finished without producing a net handler means the server could not be
            // reached.
            if (tps != null && tps.isDone() && tps.getNetHandler() == null) {
                server.isUp = false;
                this.pingThreads.remove(server);
            }
        }
    }

    public void setButtonsEnabled(boolean selected) {
        this.buttonConnect.enabled = selected;
        this.buttonDelete.enabled = selected;
        this.buttonEdit.enabled = selected;
    }

    public void selectServer(int index) {
        // The current screen is closed before the guard below, so a repeated call still leaves
        // this screen.
        this.mc.displayGuiScreen(null);

        if (this.selected) {
            return;
        }
        this.selected = true;
        // Uses selectedServer; both callers pass that same index, and selectItem sets it just
        // before its call.
        ServerData server = this.savedServerList.servers.get(this.selectedServer);
        this.mc.displayGuiScreen(new GuiConnecting(this.mc, server.getHostName(), server.getPort()));
    }

    public void deleteServer(boolean removeServer, int index) {
        // Only the first call after the delete popup opens does anything. Passing removeServer
        // false just returns to this screen.
        if (this.deleting) {
            this.deleting = false;
            if (removeServer) {
                this.savedServerList.servers.remove(index);
                this.savedServerList.writeToFile();
            }
            this.mc.displayGuiScreen(this);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        // The list is drawn first, then the title, then the buttons through super, so the buttons
        // appear on top of the list.
        this.serverSlotContainer.render(mouseX, mouseY, partialTick);
        this.drawStringCentered(this.fontRenderer, this.screenTitle, this.width / 2, 20, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
