package app.diagnostics

/** The power source of BatteryState; the screen shows its name in lower case. */
enum class PluggedType { AC, USB, WIRELESS, NONE, OTHER }
