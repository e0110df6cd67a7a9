// Stand-in for Forge's mod loading: scans the class path, builds the mods, fills the object holders.
package net.minecraftforge.fml;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.lang.reflect.Field;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.Type;

import sun.misc.Unsafe;

public class ModLoader {
	public static String activeNamespace;

	public static void loadMods() throws Exception {
		System.setProperty("log4j2.level", "WARN");
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().enableFieldInfo().ignoreClassVisibility().scan()) {
			ModFileScanData scanData = new ModFileScanData();
			for (ClassInfo classInfo : scan.getAllClasses())
				for (AnnotationInfo annotation : classInfo.getAnnotationInfo())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')),
							Type.getObjectType(classInfo.getName().replace('.', '/'))));
			ModList.get().getAllScanData().add(scanData);
			for (ClassInfo classInfo : scan.getClassesWithAnnotation(Mod.class.getName())) {
				Class<?> modClass = Class.forName(classInfo.getName());
				activeNamespace = modClass.getAnnotation(Mod.class).value();
				FMLJavaModLoadingContext.modEventBus = new EventBus();
				modClass.getConstructor().newInstance();
				FMLJavaModLoadingContext.modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
			}
			for (ClassInfo classInfo : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()))
				MinecraftForge.EVENT_BUS.register(Class.forName(classInfo.getName()));
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Unsafe unsafe = (Unsafe) theUnsafe.get(null);
			// Holders resolve against ITEMS only; Forge resolves them in every registry.
			for (ClassInfo classInfo : scan.getClassesWithFieldAnnotation(ObjectHolder.class.getName()))
				for (Field field : Class.forName(classInfo.getName()).getDeclaredFields())
					if (field.isAnnotationPresent(ObjectHolder.class))
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
								ForgeRegistries.ITEMS.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
		}
	}
}
