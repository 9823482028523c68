// Stand-in for the host: the signed-in user (sign-in is not rebuilt).
package net.minecraft.client;

public class Session {
}
