package besa;

/**
 * 配置参数
 */
public class ConfigtionParameter {
    /** 启动页从中心服务器取得的 access_token，版本检查（postgetvie2）时带上 */
    public static String Token;
}
