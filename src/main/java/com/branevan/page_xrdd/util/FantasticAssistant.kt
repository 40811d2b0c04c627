package com.branevan.page_xrdd.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.page_xrdd.bean.DivineBeast
import com.branevan.page_xrdd.bean.Funny
import com.branevan.page_xrdd.bean.Mascot
import com.branevan.page_xrdd.bean.Pattern
import com.branevan.page_xrdd.bean.Poem

import java.io.InputStreamReader

import unnamed.StringDecoder

object FantasticAssistant {

    // Load Poems
    fun getPoemsFromJson(context: Context): List<Poem> {
        val inputStreamReader = InputStreamReader(
            context.assets.open(
                StringDecoder.deal(
                ""
            ))
        )
        val gson = Gson()
        val listType = object : TypeToken<List<Poem>>() {}.type
        val poems = gson.fromJson<List<Poem>>(inputStreamReader, listType)
        inputStreamReader.close()
        return poems
    }

    // Load DivineBeasts
    fun getDivineBeastsFromJson(context: Context): List<DivineBeast> {
        val inputStreamReader = InputStreamReader(
            context.assets.open(
                StringDecoder.deal(
                ""
            ))
        )
        val gson = Gson()
        val listType = object : TypeToken<List<DivineBeast>>() {}.type
        val divineBeasts = gson.fromJson<List<DivineBeast>>(inputStreamReader, listType)
        inputStreamReader.close()
        return divineBeasts
    }

    // Load Mascots
    fun getMascotsFromJson(context: Context): List<Mascot> {
        val inputStreamReader = InputStreamReader(
            context.assets.open(
                StringDecoder.deal(
                ""
            ))
        )
        val gson = Gson()
        val listType = object : TypeToken<List<Mascot>>() {}.type
        val mascots = gson.fromJson<List<Mascot>>(inputStreamReader, listType)
        inputStreamReader.close()
        return mascots
    }

    // Load Patterns
    fun getPatternsFromJson(context: Context): List<Pattern> {
        val inputStreamReader = InputStreamReader(
            context.assets.open(
                StringDecoder.deal(
                ""
            ))
        )
        val gson = Gson()
        val listType = object : TypeToken<List<Pattern>>() {}.type
        val patterns = gson.fromJson<List<Pattern>>(inputStreamReader, listType)
        inputStreamReader.close()
        return patterns
    }

    // Load Funnies
    fun getFunniesFromJson(context: Context): List<Funny> {
        val inputStreamReader = InputStreamReader(
            context.assets.open(
                StringDecoder.deal(
                ""
            ))
        )
        val gson = Gson()
        val listType = object : TypeToken<List<Funny>>() {}.type
        val funnies = gson.fromJson<List<Funny>>(inputStreamReader, listType)
        inputStreamReader.close()
        return funnies
    }


}
