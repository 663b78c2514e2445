/*
 * Server answer that adds no fields of its own to GenericModel.
 */
package com.appx.core.model;

public class YoutubeApiModel extends GenericModel {
}
