/*
 * Shared string constants: two server page addresses, for the service agreement and the about
 * page, and the key names under which values are stored and looked up.
 */
package com.ql.college.contants;

public class Constants {

    /**
     * 服务协议
     */
    public static final String userAgreement = "http://api.college.example/api/sys/reg";

    /**
     * 关于我们
     */
    public static final String aboutUrl = "http://api.college.example/api/sys/about";
    /**
     * Most keys start with an underscore, but key_bookId, key_picPath, key_picId, key_categoryId
     * and location_address do not. Code that reads a value must use the same constant as the code
     * that stored it, not a retyped literal.
     */
    public static final String key_id1 = "_id1";
    public static final String key_id2 = "_id2";
    public static final String key_bookId = "bookId";
    public static final String key_picPath = "path";
    public static final String key_picId = "picId";
    public static final String key_code = "_code";
    public static final String key_status = "_status";
    /**
     * key_id maps to "_ids", not "_id", which is easy to confuse with key_id1 and key_id2.
     */
    public static final String key_id = "_ids";
    public static final String key_str = "_str";
    public static final String key_categoryId = "categoryId";
    public static final String key_typeIds = "_typeIds";

    public static final String key_array = "_array";
    public static final String key_list = "_list";
    public static final String key_size = "_size";
    public static final String key_index = "_index";
    public static final String key_name = "_name";
    /**
     * key_b0 to key_b9 are ten numbered generic keys with no fixed meaning here.
     */
    public static final String key_b0 = "_b0";
    public static final String key_b1 = "_b1";
    public static final String key_b2 = "_b2";
    public static final String key_b3 = "_b3";
    public static final String key_b4 = "_b4";
    public static final String key_b5 = "_b5";
    public static final String key_b6 = "_b6";
    public static final String key_b7 = "_b7";
    public static final String key_b8 = "_b8";
    public static final String key_b9 = "_b9";
    public static final String key_title = "_title";
    public static final String key_MESSAGE = "_message";
    public static final String key_OBJECT = "_object";
    public static final String key_OBJECT1 = "_object1";
    public static final String key_type = "_type";
    public static final String key_url = "_url";
    public static final String key_lat = "_lat";
    public static final String key_lng = "_lng";


    public static final String location_address = "address";
    /**
     * 页面状态
     */
    public static final String state = "_state";
}
