/*
 * Scans the loader's annotation data for classes tagged ModElement.Tag, constructs each through
 * its constructor taking this instance, sorts them by sortid and runs initElements in that order.
 * Elements share this instance and fill items during initElements, and the mod reads that list
 * when the item registry event arrives.
 */
package com.dralarex.enkiriabadges;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

/** Builds every class tagged with ModElement.Tag, in sort id order, and collects their items. */
public class EnkiriaBadgesModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();

	public EnkiriaBadgesModElements() throws ReflectiveOperationException {
		List<ModElement> elements = new ArrayList<>();
		// Each tagged class needs a public constructor taking only EnkiriaBadgesModElements, or
		// getConstructor throws and loading fails.
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
							.getConstructor(EnkiriaBadgesModElements.class).newInstance(this));
		// Lower sortid initializes first, e.g. the tab (1) before the passport (2); equal ids keep
		// scan order, because List.sort is stable.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final EnkiriaBadgesModElements elements;
		protected final int sortid;

		public ModElement(EnkiriaBadgesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
