/*
 * Collects every server address, page URL, path and credential the app uses as static fields.
 * Host, path and credential constants are final, while the server and page URL fields stay
 * assignable so a different server can be chosen before anything reads them. Page URLs are built
 * by concatenation when the class initializes, so changing a server field afterwards leaves the
 * page URLs on the old server unless they are reassigned too, as pointUrlsAt in AppHost does.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common;

/**
 * Every host, URL and key the app names. Hosts and keys are placeholders (.example); the URL fields
 * are not final, so a test server can be chosen at start-up (SplashActivity.initTestHost) or set
 * directly, before the network clients are built.
 */
public class NewUrls {
    /* hosts of the test servers */
    public static final String HOST_STG = "stg.tourhome.example";
    /**
     * Bare host names with no scheme, unlike the https URL fields further down.
     */
    public static final String HOST_DEV = "dev.tourhome.example";
    public static final String HOST_PKG_STG = "pkg-stg.tourhome.example";
    public static final String HOST_PKG_DEV = "pkg-dev.tourhome.example";
    public static final String HOST_MPKG_STG = "mpkg-stg.tourhome.example";
    public static final String HOST_MPKG_DEV = "mpkg-dev.tourhome.example";
    public static final String HOST_MPKG_API_STG = "mpkg-api-stg.tourhome.example";
    public static final String HOST_MPKG_API_DEV = "mpkg-api-dev.tourhome.example";
    public static final String HOST_ACCOUNT_STG = "account-stg.tourhome.example";
    public static final String HOST_ACCOUNT_DEV = "account-dev.tourhome.example";
    public static final String HOST_ACCOUNTS_STG = "accounts-stg.tourhome.example";
    public static final String HOST_ACCOUNTS_DEV = "accounts-dev.tourhome.example";
    public static final String HOST_LINKAPI_STG = "linkapi-stg.tourhome.example";
    public static final String HOST_LINKAPI_DEV = "linkapi-dev.tourhome.example";
    public static final String HOST_LINKAPI_AUTH = "linkapi-auth.tourhome.example";
    public static final String HOST_LINKAPI_AUTH_DEV = "linkapi-auth-dev.tourhome.example";
    public static final String HOST_SCDN_DEV = "scdn-dev.tourhome.example";
    public static final String OTA_HOST_DEV = "ota-dev.tourhome.example";
    public static final String NETHRU_HOST_DEV = "log-dev.tourhome.example";

    /* keys (placeholders) */
    public static final String LINKAPI_AUTH_CLIENT_ID = "linkapi-client";
    public static final String LINKAPI_AUTH_SECRET = "linkapi-secret-placeholder";
    public static final String LINKAPI_AUTH_DEV_CLIENT_ID = "linkapi-client-dev";
    public static final String LINKAPI_AUTH_DEV_SECRET = "linkapi-secret-dev-placeholder";
    /**
     * Complete Authorization header values, scheme word included, so a caller sends them as they
     * are without encoding anything.
     */
    public static final String ACCOUNTS_AUTH_SECRET = "Basic YWNjb3VudHMtY2xpZW50OnBsYWNlaG9sZGVy";
    public static final String ACCOUNTS_AUTH_STG_SECRET = "Basic YWNjb3VudHMtc3RnOnBsYWNlaG9sZGVy";
    public static final String ACCOUNTS_AUTH_DEV_SECRET = "Basic YWNjb3VudHMtZGV2OnBsYWNlaG9sZGVy";

    public static final String KEY_APPSFLYER_DEV = "appsflyer-dev-key-placeholder";
    public static final String KEY_AMPLITUDE = "amplitude-api-key-placeholder";

    /**
     * Assignable copies that start out equal to the production credentials; code switching servers
     * can overwrite them with the dev or stg constants, while the final constants keep their
     * values.
     */
    public static String KEY_LINKAPI_AUTH_CLIENT_ID = LINKAPI_AUTH_CLIENT_ID;
    public static String KEY_LINKAPI_AUTH_SECRET = LINKAPI_AUTH_SECRET;
    public static String KEY_ACCOUNTS_AUTH_SECRET = ACCOUNTS_AUTH_SECRET;

    /* servers */
    public static String URL_MAIN = "https://www.tourhome.example";
    public static String URL_PKG = "https://pkg.tourhome.example";
    public static String URL_MPKG = "https://mpkg.tourhome.example";
    public static String URL_MPKG_API = "https://mpkg-api.tourhome.example";
    public static String URL_ACCOUNT = "https://account.tourhome.example";
    public static String URL_ACCOUNTS = "https://accounts.tourhome.example";
    public static String URL_LINKAPI = "https://linkapi.tourhome.example";
    public static String URL_LINKAPI_AUTH = "https://linkapi-auth.tourhome.example";
    public static String URL_SCDN = "https://scdn.tourhome.example";
    public static String URL_MAIN_OTA = "https://ota.tourhome.example";
    public static String URL_NETHRU = "https://log.tourhome.example";
    /* the analytics SDK sends here, not to its maker's default server */
    public static String URL_AMPLITUDE = "https://analytics.tourhome.example/2/httpapi";

    /* pages */
    public static String URL_HOME = URL_MAIN + "/";
    /**
     * Evaluated once when the class loads: if URL_MPKG is reassigned later, URL_GOODS, URL_MYPAGE
     * and URL_RECENTLY_VIEW still start with the earlier URL_MPKG value until they are set again
     * themselves.
     */
    public static String URL_GOODS = URL_MPKG + "/common/searchGoods.yb";
    public static String URL_MENU = URL_MAIN + "/m/sitemap";
    public static String URL_MYPAGE = URL_MPKG + "/mypage/index.yb";
    public static String URL_RECENTLY_VIEW = URL_MPKG + "/common/recentlyView.yb";
    /**
     * These three are built on URL_MAIN_OTA, a server field separate from URL_MAIN.
     */
    public static String URL_HOME_OTA = URL_MAIN_OTA + "/";
    public static String URL_QNA_OTA = URL_MAIN_OTA + "/my-qna-list";
    public static String URL_MYPAGE_OTA = URL_MAIN_OTA + "/my-reservation-list";

    /* paths on the account / accounts / package hosts */
    public static final String URL_JOIN_MAIN = "/join/main";
    /**
     * Paths only, each starting with a slash, so a host URL string is put in front of them.
     */
    public static final String URL_JOIN_AUTH_MAIN = "/join/auth/main";
    public static final String URL_ACCOUNT_FIND = "/find/idpw";
    public static final String URL_ACCOUNT_FIND_ID = "/find/id";
    public static final String URL_ACCOUNT_FIND_PW = "/find/pw";
    public static final String URL_ACCOUNT_LOCK = "/lock";
    public static final String URL_NONMEMBER_RESERVE_AUTH = "/reserve/nonMemberAuth.yb";

    /* web pages the app shows natively (MainWebActivity opens its own screens for them) */
    public static final String URL_SIGN_IN = "/signIn";
    /**
     * MainWebActivity joins these to a server URL and compares the result with a page address
     * stripped of its query to decide on a native screen.
     */
    public static final String URL_APP_NOTIFICATION = "/app/notification";
    public static final String URL_APP_SETTING = "/app/setting";

    /**
     * Reads the field when called, so it reflects a server switch made after class load.
     */
    public static String getURL_SCDN() {
        return URL_SCDN;
    }
}
