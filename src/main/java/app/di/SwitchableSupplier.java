package app.di;

import G.c0_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import ru.zenleren.android.app.MainActivity;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import v2.v_2;

import kotlinx.serialization.json.JsonNames;

/**
 * The kind field picks the behaviour: 0 permission gate, 1 and 2 haptic actions, 3 enum
 * descriptor, any other value a JSON name map. source and context are cast per kind, so their
 * types must match it.
 */
public final class SwitchableSupplier implements W1.a_2 {

    public final int kind;

    public final Object source;
    public final Object context;

    public SwitchableSupplier(int switchCase, Object source, Object param) {
        this.kind    = switchCase;
        this.source  = source;
        this.context = param;
    }

    /**
     * Fixes kind 2, storing vpnConnected as source and onReset as context, the order in which case
     * 2 casts them.
     */
    public SwitchableSupplier(g0.a_2 onReset, c0_2 vpnConnected) {
        this.kind    = 2;
        this.context = onReset;
        this.source  = vpnConnected;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                boolean result;
                // A state already holding true returns true with no request; a false state
                // triggers a permission request on every call.
                if ((Boolean) ((c0_2) this.source).getValue()) {
                    result = true;
                } else {
                    MainActivity.requestVpnPermission((MainActivity) this.context);
                    result = false;
                }

                return result;
            }
            case 1: {
                g0.a_2 haptic = (g0.a_2) this.source;
                Intrinsics.checkNotNullParameter(haptic, "haptic");
                ((g0.b_2) haptic).a(0);
                ((W1.a_2) this.context).a();
                return Unit.INSTANCE;
            }
            case 2: {
                c0_2 state = (c0_2) this.source;
                // The boolean state is flipped before the haptic call.
                state.setValue(!(Boolean) state.getValue());
                g0.a_2 haptic = (g0.a_2) this.context;
                Intrinsics.checkNotNullParameter(haptic, "haptic");
                ((g0.b_2) haptic).a(9);
                return Unit.INSTANCE;
            }
            case 3: {
                v_2 serializer = (v_2) this.source;
                PluginGeneratedSerialDescriptor descriptor = serializer.b;
                // When the serializer has no descriptor, one is built from the enum names in
                // declaration order. It is returned but not stored back, so each such call builds
                // it again.
                if (descriptor == null) {
                    Enum[] values = serializer.a;
                    int length = values.length;
                    String serialName = (String) this.context;
                    descriptor = new EnumDescriptor(serialName, length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }

                return descriptor;
            }
            default: {
                LinkedHashMap map = new LinkedHashMap<>();
                Map names = map;
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.context;
                boolean lowercaseEnabled = json.getConfiguration().getDecodeEnumsCaseInsensitive();
                SerialDescriptor descriptor = (SerialDescriptor) this.source;
                // Names are lowercased only when decodeEnumsCaseInsensitive is set and the
                // descriptor kind is SerialKind.ENUM.
                boolean lowercase = lowercaseEnabled && Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
                x2.k_2.k(descriptor, json);
                int count = descriptor.getElementsCount();

                for (int idx = 0; idx < count; idx = idx + 1) {
                    Iterable annotations = descriptor.getElementAnnotations(idx);
                    ArrayList jsonNamesList = new ArrayList<>();

                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }

                    int size = jsonNamesList.size();
                    String elementName = null;
                    // An element needs exactly one JsonNames annotation to give aliases; zero or
                    // several contribute none.
                    JsonNames jsonNames = (JsonNames) (size == 1 ? jsonNamesList.get(0) : null);
                    if (jsonNames != null) {
                        String[] aliases = jsonNames.names();
                        if (aliases != null) {
                            for (String alias : aliases) {
                                if (lowercase) {
                                    // Locale.ROOT keeps the result independent of device locale;
                                    // for example "TITLE" always becomes "title".
                                    alias = alias.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(alias, "toLowerCase(...)");
                                }

                                x2.k_2.c(map, descriptor, alias, idx);
                            }
                        }
                    }

                    // The element's own name goes into the map only in lowercase mode; otherwise
                    // only aliases are registered.
                    if (lowercase) {
                        elementName = descriptor.getElementName(idx).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                    }

                    if (elementName != null) {
                        x2.k_2.c(map, descriptor, elementName, idx);
                    }
                }

                // When no names were registered, kotlin.collections.MapsKt.emptyMap() is returned instead of the empty
                // LinkedHashMap.
                return names.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : names;
            }
        }
    }
}
