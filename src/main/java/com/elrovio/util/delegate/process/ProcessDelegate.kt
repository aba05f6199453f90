package com.elrovio.util.delegate.process

/** What a navigator runs its step within. */
class ProcessDelegate
