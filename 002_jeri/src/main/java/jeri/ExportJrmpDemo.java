package jeri;

import java.rmi.Remote;

import net.jini.export.Exporter;
import net.jini.jrmp.JrmpExporter;

/**
 * Demo of exporting a Java remote object with JrmpExporter.
 * 演示如何使用JrmpExporter导出远程对象.
 */
public class ExportJrmpDemo implements Remote {

    public static void main(String[] args) throws Exception {
        Exporter exporter = new JrmpExporter();
        // Returns the proxy that clients use.
        Remote remote = exporter.export(new ExportJrmpDemo());
        System.out.println("Proxy is " + remote.toString());
        // Passing true unexports even if remote calls are still in progress.
        exporter.unexport(true);
    }

}
