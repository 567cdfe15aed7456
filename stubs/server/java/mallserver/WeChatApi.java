// Stand-in for WeChat's sign-in web calls (test code, not part of the app): the two the app makes
// once WeChat has handed it a sign-in code, /sns/oauth2/access_token (the code for an access token
// and the WeChat user's openid) and /sns/userinfo (that user's nickname and picture), answered in
// WeChat's own shape: no status/msg/data envelope, a refusal is {"errcode": ..., "errmsg": ...}.
// WeChat itself is not rebuilt: the test that plays WeChat makes the code, and here a code stands
// for the WeChat user who signed in with it (the same code, the same openid).
package mallserver;

import java.util.HashMap;
import java.util.Map;

final class WeChatApi {
    /** The openid each access token handed out belongs to. */
    private final Map<String, String> openids = new HashMap<>();

    Object answer(State s, Req q) {
        if (q.path.equals("sns/oauth2/access_token")) {
            String code = q.str("code", "");
            if (code.isEmpty() || !"authorization_code".equals(q.str("grant_type"))) {
                return J.obj("errcode", 40029, "errmsg", "invalid code");
            }
            String openid = "o" + State.digest(code).substring(0, 27);
            String token = s.newToken();
            openids.put(token, openid);
            return J.obj("access_token", token, "expires_in", 7200, "refresh_token", s.newToken(),
                    "openid", openid, "scope", "snsapi_userinfo");
        }
        if (q.path.equals("sns/userinfo")) {
            String openid = openids.get(q.str("access_token", ""));
            if (openid == null || !openid.equals(q.str("openid"))) {
                return J.obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            }
            String tail = openid.substring(openid.length() - 4);
            return J.obj("openid", openid, "nickname", "微信用户" + tail, "sex", 0,
                    "headimgurl", s.img("wx_" + tail), "privilege", new Object[0]);
        }
        return J.obj("errcode", 40066, "errmsg", "invalid url");
    }
}
