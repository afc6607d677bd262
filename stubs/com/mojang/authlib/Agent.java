// Stand-in for the sign-in service (authlib): every password log-in is refused.
package com.mojang.authlib;

public class Agent {
    public static final Agent MINECRAFT = new Agent();
}
