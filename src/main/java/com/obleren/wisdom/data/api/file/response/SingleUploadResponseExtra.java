/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.obleren.wisdom.data.api.file.response;

public class SingleUploadResponseExtra {
}
