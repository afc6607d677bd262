// Stand-in for the sign-in service (authlib): every password log-in is refused.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.Agent;

public class YggdrasilAuthenticationService {
    public YggdrasilAuthenticationService(java.net.Proxy proxy, String clientToken) { }
    public YggdrasilUserAuthentication createUserAuthentication(Agent agent) { return new YggdrasilUserAuthentication(); }
}
