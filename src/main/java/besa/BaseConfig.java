package besa;

/**
 * 全局配置
 */
public class BaseConfig {
    /** 9004（未登录/账号被异地登录）弹框是否已确认过：false 时 SimpleCallback 会弹一次，登录成功后置回 false */
    public static boolean FRIST_BOOLEAN;

    /**
     * 中心服务器地址，HttpUtils.ip 由它而来。由系统属性 server.url 给出（测试和启动命令设置），
     * 否则为本机 8910 端口的服务。
     */
    public static String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:8910");
}
