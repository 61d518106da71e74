/*
 * Declares no properties, so an instance carries no data of its own.
 */
package com.obleren.wisdom.data.api.project.response

class ResponseUploadContract
