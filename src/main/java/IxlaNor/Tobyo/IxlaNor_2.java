/*
 * Bukkit plugin entry point that, when enabled, prepares its files, opens MySQL and creates the
 * table, then wires up the command, three event listeners, metrics, a FileManager task and an
 * optional placeholder hook. On disable it closes MySQL, and a static field exposes the running
 * plugin.
 */
package IxlaNor.Tobyo;

import IxlaNor.Tobyo.cmd.CMD_IxlaNor;
import IxlaNor.Tobyo.listeners.Break;
import IxlaNor.Tobyo.listeners.Join;
import IxlaNor.Tobyo.listeners.shop;
import IxlaNor.Tobyo.mysql.MYSQL;
import IxlaNor.Tobyo.util.FileManager;
import IxlaNor.Tobyo.util.Placeholder;
import IxlaNor.Tobyo.util.bstats.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class IxlaNor_2 extends JavaPlugin {

    public static IxlaNor_2 instance;



    @Override
    public void onEnable() {
        FileManager.createMysql();
        FileManager.setMysql();
        FileManager.createSetting();
        // The file steps above run first, and the table is created only after connect returns.
        MYSQL.connect();
        MYSQL.createTable();
        this.getCommand("IxlaNor").setExecutor(new CMD_IxlaNor());
        // instance is assigned only here, so anything that runs earlier, including the CMD_IxlaNor
        // constructor, sees null from getInstance.
        instance = this;
        Bukkit.getPluginManager().registerEvents(new Join(),this);
        Bukkit.getPluginManager().registerEvents(new Break(),this);
        Bukkit.getPluginManager().registerEvents(new shop(),this);
        // Only the constructor call matters here, since the local reference is never read again.
        Metrics metrics = new Metrics(this);
        FileManager.runnable();
        // The hook is registered only if PlaceholderAPI is already enabled at this moment, so it
        // is skipped otherwise.
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new Placeholder().register();
        }
        super.onEnable();
    }

    @Override
    public void onDisable() {
        // Runs MYSQL.end when the plugin shuts down.
        MYSQL.end();
        super.onDisable();
    }

    public static IxlaNor_2 getInstance() {
        return instance;
    }
}
