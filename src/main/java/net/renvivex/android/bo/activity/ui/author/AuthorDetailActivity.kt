package net.renvivex.android.bo.activity.ui.author

/**
 * This holds the path segment "/authors/", not an intent extra key.
 */
const val EXTRA_AUTHOR_POSTFIX = "/authors/"

const val EXTRA_AUTHOR_UUID = "author_uuid"

const val EXTRA_AUTHOR_IMAGE = "author_image"

const val EXTRA_AUTHOR_NAME = "author_name"

const val EXTRA_AUTHOR_BIO = "author_bio"
