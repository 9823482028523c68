// Stand-in for the host: something with a language key.
package net.minecraft.core.util.helper;

public interface ITranslatable {
	String getTranslationKey();
}
