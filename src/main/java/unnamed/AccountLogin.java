package unnamed;

import com.mojang.authlib.Agent;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;

import java.net.Proxy;

import net.minecraft.client.jd;
import net.minecraft.pL;

public class AccountLogin {
    private static final jd minecraft = jd.P();

    // 1 = authenticated, 0 = authentication failed, 2 = offline session
    public static int login(String username, String password) {
        if (minecraft.U && password.length() != 0) {
            YggdrasilAuthenticationService authService = new YggdrasilAuthenticationService(Proxy.NO_PROXY, "");
            YggdrasilUserAuthentication authentication = (YggdrasilUserAuthentication) authService.createUserAuthentication(Agent.MINECRAFT);
            authentication.setUsername(username);
            authentication.setPassword(password);

            try {
                authentication.logIn();
                minecraft.bp = new pL(authentication.getSelectedProfile().getName(), authentication.getSelectedProfile().getId().toString(), authentication.getAuthenticatedToken(), "legacy");
                return 1;
            } catch (Exception e) {
                return 0;
            }
        } else {
            minecraft.bp = new pL(username, "0", "0", "legacy");
            return 2;
        }
    }
}
