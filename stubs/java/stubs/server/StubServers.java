// Starts the stand-in shop server and cloud printer server for running the app against them:
// ports from the arguments or the properties shop.port / printer.port (defaults 8091, 8092).
package stubs.server;

public class StubServers {

    public static void main(String[] args) {
        int shopPort = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 8091);
        int printerPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("printer.port", 8092);
        ShopServer shop = new ShopServer(shopPort);
        new PrinterServer(printerPort);
        System.out.println("Shop owner phone: " + shop.ownerPhone() + "; printer " + PrinterServer.MACHINE_CODE + " / " + PrinterServer.MSIGN);
    }
}
