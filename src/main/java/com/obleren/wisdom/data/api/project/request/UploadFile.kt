package com.obleren.wisdom.data.api.project.request

/** The project screens' name for the upload record that the file API already declares. */
typealias UploadFile = com.obleren.wisdom.data.api.file.request.UploadFile
