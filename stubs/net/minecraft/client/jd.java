// Stand-in for the game (Minecraft) class jd: the game object, one per run.
package net.minecraft.client;

import net.minecraft.*;

public class jd {
    private static jd instance;
    public static jd bS;
    public boolean B = true, L = true, U = true, V = true, a1_2 = true, a2 = true, aN = true, aO = true, aQ = true, aS = true, a_ = true,
        bC = true, bE = true, bT = true, bZ = true, be = true, bf = true, bo = true, cA = true, cB = true, cF = true, ck = true, l_2 = true;
    public js b3;
    public qP p = new qP();
    public cc aP = new cc();
    public kd e;
    public pL bp = new pL("Player", "0", "0", "legacy");
    public gw bF;
    public int C = 854, b4 = 480;
    public cL ak = new cL();
    public ti as = new ti();
    public go i = new go();
    public wr bh = new wr();
    public sd server;
    public xv camera;
    private final te textures = new te();
    private final cj itemRenderer = new cj();
    private final rm renderManager = new rm();
    private final eF net = new eF();

    /**
     * Builds the one instance lazily on first call, unlike the game, whose getter only returns the
     * instance its start-up made.
     */
    public static jd P() { if (instance == null) bS = instance = new jd(); return instance; }
    public te C() { return textures; }
    public cj ab() { return itemRenderer; }
    public rm aj() { return renderManager; }
    public eF w() { return net; }
    public sd ae() { return server; }
    public void a(xv entity) { camera = entity; }
    public xv a_4() { return camera != null ? camera : b3; }
}
