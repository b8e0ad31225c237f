package com.melvozo.notificationcreator

/**
 * The big picture of a notification: the url of the image shown when it is expanded. Read from
 * the push's "bigPictureStyle" JSON or made from its "big_picture" extra.
 */
class BigPictureStyle(val url: String?)
