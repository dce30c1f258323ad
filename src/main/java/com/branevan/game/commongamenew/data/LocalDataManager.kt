package com.branevan.game.commongamenew.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.utils.util.KVUtil
import unnamed.StringDecoder

object LocalDataManager {
    @JvmField val IS_FIRST_START = StringDecoder.huren("Lh04JxgACQcnGS1QQA4=")
    @JvmField val NEED_UPLOAD_FIRST_VIDEO_ECPM = StringDecoder.huren("KQsCJS4HCh8XCz1uVBMhRTMxESgVFxUsHQkpXA==")
    @JvmField val SPLASH_TIME_OUT = StringDecoder.huren("NB4LIAIaJQcRBzxuXQ8n")
    @JvmField val NEW_USER_PRELOAD_AD = StringDecoder.huren("KQsQHgQBHwEnGitUXhUyUhgPAw==")
    @JvmField val NEW_USER_WITHDRAW_GUIDE = StringDecoder.huren("KQsQHgQBHwEnHTBFWh4hVzAxADQYFh8=")
    @JvmField val SLIDE_GUIDE = StringDecoder.huren("NAIOJRQtHQYRDjw=")
    @JvmField val TEN_REDENVELOPE_RECEIVE = StringDecoder.huren("MwsJHgMXHhYWHDxdXQo2aTULBCQYBB8=")

    fun isFirstStart(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(IS_FIRST_START, true)
    }

    fun setFirstStart(isFirstStart: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(IS_FIRST_START, isFirstStart)
    }

    fun needUploadFirstVideoEcpm(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(NEED_UPLOAD_FIRST_VIDEO_ECPM, true)
    }

    fun setNeedUploadFirstVideoEcpm(needUploadFirstVideoEcpm: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NEED_UPLOAD_FIRST_VIDEO_ECPM, needUploadFirstVideoEcpm)
    }

    fun getSplashTimeOut(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(SPLASH_TIME_OUT, 15*1000)
    }

    fun setSplashTimeOut(timeOut: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(SPLASH_TIME_OUT, timeOut)
    }

    fun needNewUserPreloadAd(): Boolean{
        return KVUtil.getInstance(GameApplication.application).getBoolean(NEW_USER_PRELOAD_AD, true)
    }

    fun setNeedNewUserPreloadAd(needNewUserPreloadAd: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NEW_USER_PRELOAD_AD, needNewUserPreloadAd)
    }

    fun needNewUserWithdrawGuide(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(NEW_USER_WITHDRAW_GUIDE, true)
    }

    fun setNewUserWithdrawGuide(needNewUserWithdrawGuide: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NEW_USER_WITHDRAW_GUIDE, needNewUserWithdrawGuide)
    }


    fun needSlideGuide(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(SLIDE_GUIDE, true)
    }
    fun setNeedSlideGuide(needSlideGuide: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(SLIDE_GUIDE, needSlideGuide)
    }


    fun addTenRedEnvelopeReceive(envelopeId : Int) {
        val list = getTenRedEnvelopeReceiveList()
        list.add(envelopeId)
        KVUtil.getInstance(GameApplication.application).putString(TEN_REDENVELOPE_RECEIVE, Gson().toJson(list))
    }

    fun addTenRedEnvelopeReceive(list: List<Int>) {
        val cacheList = getTenRedEnvelopeReceiveList()
        cacheList.addAll(list)
        KVUtil.getInstance(GameApplication.application).putString(TEN_REDENVELOPE_RECEIVE, Gson().toJson(cacheList))
    }

    fun getTenRedEnvelopeReceiveList(): MutableList<Int> {
        val listStr = KVUtil.getInstance(GameApplication.application).getString(TEN_REDENVELOPE_RECEIVE, "")
        val list = if(listStr.isNullOrBlank()) {
            mutableListOf()
        }else {
            Gson().fromJson<MutableList<Int>>(listStr, object : TypeToken<MutableList<Int>>(){}.getType())
        }
        return list
    }

    fun clearTenRedEnvelopeReceive() {
        KVUtil.getInstance(GameApplication.application).remove(TEN_REDENVELOPE_RECEIVE)
    }

}
