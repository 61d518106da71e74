package com.obleren.wisdom.chat.main.model

/**
 * 人员信息
 */
class PersonInfo(var title: String, var name: String)
