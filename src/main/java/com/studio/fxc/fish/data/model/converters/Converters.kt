/*
 * Lets Room keep lists of fish media and nullable strings in one text column by writing each list
 * as a JSON array with Gson and reading it back. Each to/from pair must stay inverses, because
 * Room writes with one and reads with the other; every call builds its own Gson, so no state is
 * shared.
 */
package com.studio.fxc.fish.data.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.studio.fxc.fish.data.model.Fish3DImage
import com.studio.fxc.fish.data.model.Fish3DModel
import com.studio.fxc.fish.data.model.Fish3DThumbnail
import com.studio.fxc.fish.data.model.FishVideo

class Converters {

    @TypeConverter
    fun fromFish3DImage(_3dImage: List<Fish3DImage>?): String? {
        // The anonymous TypeToken subclass keeps the element type past erasure; decoding with a
        // raw List would give Gson maps instead of Fish3DImage objects, and the same holds for
        // each pair below.
        val type = object : TypeToken<List<Fish3DImage>>() {}.type
        // A null list is written as the text "null" and an empty list as "[]", which Gson reads
        // back as null and an empty list.
        return Gson().toJson(_3dImage, type)
    }

    @TypeConverter
    fun toFish3DImage(_3dImageString: String?): List<Fish3DImage>? {
        val type = object : TypeToken<List<Fish3DImage>>() {}.type
        return Gson().fromJson(_3dImageString, type)
    }

    @TypeConverter
    fun fromFish3DModelList(_3dModelList: List<Fish3DModel>?): String? {
        val type = object : TypeToken<List<Fish3DModel>>() {}.type
        return Gson().toJson(_3dModelList, type)
    }

    @TypeConverter
    fun toFish3DModelList(_3dModelListString: String?): List<Fish3DModel>? {
        val type = object : TypeToken<List<Fish3DModel>>() {}.type
        return Gson().fromJson(_3dModelListString, type)
    }

    @TypeConverter
    fun fromFish3DThumbnailList(_3dThumbnailList: List<Fish3DThumbnail>?): String? {
        val type = object : TypeToken<List<Fish3DThumbnail>>() {}.type
        return Gson().toJson(_3dThumbnailList, type)
    }

    @TypeConverter
    fun toFish3DThumbnailList(_3dThumbnailListString: String?): List<Fish3DThumbnail>? {
        val type = object : TypeToken<List<Fish3DThumbnail>>() {}.type
        return Gson().fromJson(_3dThumbnailListString, type)
    }

    @TypeConverter
    fun fromFishVideoList(videoList: List<FishVideo>?): String? {
        val type = object : TypeToken<List<FishVideo>>() {}.type
        return Gson().toJson(videoList, type)
    }

    @TypeConverter
    fun toFishVideoList(fishVideoListString: String?): List<FishVideo>? {
        val type = object : TypeToken<List<FishVideo>>() {}.type
        return Gson().fromJson(fishVideoListString, type)
    }

    @TypeConverter
    fun saveList(listOfString: List<String?>?): String? {
        // With no type given, Gson uses the list's runtime class, and any null entries stay as
        // JSON nulls in the array.
        return Gson().toJson(listOfString)
    }

    @TypeConverter
    fun restoreList(listOfString: String?): List<String?>? {
        return Gson().fromJson(listOfString, object : TypeToken<List<String?>?>() {}.type)
    }
}
