/*
 * Holds the single file URL carried in a reply.
 */
package com.dalberio.sudukuaixun.entity;

public class FileEntity extends BaseEntity {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
