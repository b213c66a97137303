// Stand-in for the Aliyun video player: the video id and play credential of one video.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {

    final String vid;
    final String playAuth;
    final String quality;

    private AliyunPlayAuth(AliyunPlayAuthBuilder b) {
        vid = b.vid;
        playAuth = b.playAuth;
        quality = b.quality;
    }

    public static class AliyunPlayAuthBuilder {
        private String vid, playAuth, quality;

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth(this);
        }
    }
}
