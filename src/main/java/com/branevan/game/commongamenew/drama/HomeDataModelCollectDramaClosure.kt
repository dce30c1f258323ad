package com.branevan.game.commongamenew.drama

import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject

class HomeDataModelCollectDramaClosure : DataCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
