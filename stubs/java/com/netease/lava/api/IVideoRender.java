// Stand-in for the NERTC render target interface (com.netease.lava.api.IVideoRender), which no
// registry serves. A canvas the engine is given for local or remote video; the stand-in draws nothing.
package com.netease.lava.api;

public interface IVideoRender {
}
