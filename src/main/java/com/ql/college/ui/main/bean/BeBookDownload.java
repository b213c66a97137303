/*
 * Public-field record for a downloadable book, holding its file URL, name, id and size text.
 */
package com.ql.college.ui.main.bean;

public class BeBookDownload {
        /**
         * fileUrl : 1
         * bookName : 1
         * id : 1
         */
        public String fileUrl;
        public String bookName;
        public int id;
        public String size;
}
