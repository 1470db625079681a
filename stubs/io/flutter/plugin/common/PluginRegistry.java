// Stand-in for the UI engine's plug-in registry (see BinaryMessenger): it gives each plug-in a
// registrar with the host activity, its contexts and the messenger.
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        Activity activity();

        Context context();

        Context activeContext();

        BinaryMessenger messenger();
    }
}
