package shopserver;

import org.junit.rules.ExternalResource;

/**
 * Part of the shop's stand-in server: a JUnit rule that starts it on a free port before a test
 * (or class, as a @ClassRule), points the app's base URLs at it through the system property
 * {@value ShopServer#BASE_URL_PROPERTY}, and stops it afterwards.
 */
public class ShopServerRule extends ExternalResource {

    private ShopServer server;

    @Override
    protected void before() throws Throwable {
        server = ShopServer.start();
        System.setProperty(ShopServer.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(ShopServer.BASE_URL_PROPERTY);
        server.stop();
        server = null;
    }

    public ShopServer server() {
        return server;
    }

    public String baseUrl() {
        return server.baseUrl();
    }
}
