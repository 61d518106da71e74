package com.obleren.wisdom.data.api.file.response

/**
 * An attachment picked on the file list screen for a project. The screen keeps a list of them but
 * reads no field yet.
 */
class UploadAttachment
