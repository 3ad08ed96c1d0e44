package app.vpn3;

/** Entry point implemented by the generated component; cast target for injecting the VPN service. */
public interface VpnInjectionEntryPoint {
}
