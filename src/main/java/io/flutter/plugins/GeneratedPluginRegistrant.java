/*
 * Hands the update-version plug-in a registrar keyed by its class name, so it can bind its channel
 * to the host's messenger.
 */
package io.flutter.plugins;

import com.renralix.flutter_update_version.FlutterUpdateVersionPlugin;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Registers the app's plug-ins on the host's registry.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
        FlutterUpdateVersionPlugin.registerWith(registry.registrarFor(FlutterUpdateVersionPlugin.class.getName()));
    }
}
