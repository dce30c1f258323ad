package com.branevan.game.commongamenew.drama.bean

/**
 * The defaults give an empty detail: id 0 with null title and cover.
 */
class DramaDetailBean(val data: Data = Data()) {
    class Data(val detail: DramaBean = DramaBean())
}
