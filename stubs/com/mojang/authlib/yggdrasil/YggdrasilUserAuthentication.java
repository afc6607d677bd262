// Stand-in for the sign-in service (authlib): every password log-in is refused.
package com.mojang.authlib.yggdrasil;

public class YggdrasilUserAuthentication {
    private String username;
    public void setUsername(String name) { username = name; }
    public void setPassword(String password) { }
    /**
     * Always throws; authlib's real log-in asks the service.
     */
    public void logIn() throws Exception { throw new Exception("Invalid credentials for " + username); }
    public Profile getSelectedProfile() { return null; }
    public String getAuthenticatedToken() { return null; }
    public static class Profile { public String getName() { return null; } public java.util.UUID getId() { return null; } }
}
