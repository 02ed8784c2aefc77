/*
 * Holds one row of visit data as strings for a table built from annotations, where each annotated
 * field becomes a column.
 */
package seo.newtradeexpress.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

/**
 * SmartColumn ids 0 to 5 set the column order and name sets each header.
 */
@SmartTable
public class IPPVTableBean {

    @SmartColumn(id = 0,name = "来路网址")
    String fromUrl;

    @SmartColumn(id = 1,name = "访问网址")
    String url;

    @SmartColumn(id = 2,name = "IP")
    String ipAddress;

    @SmartColumn(id = 3,name = "访问时间")
    String accessTime;

    @SmartColumn(id = 4,name = "搜索引擎")
    String searchEngine;

    @SmartColumn(id = 5,name = "地区")
    String country;

    /**
     * Stores each argument as given, with no checks, so null or empty values go straight into the
     * cells.
     */
    public IPPVTableBean(String fromUrl, String url, String ipAddress, String accessTime, String searchEngine, String country) {
        this.fromUrl = fromUrl;
        this.url = url;
        this.ipAddress = ipAddress;
        this.accessTime = accessTime;
        this.searchEngine = searchEngine;
        this.country = country;
    }
}
