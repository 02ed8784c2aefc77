#!/usr/bin/env perl
# Rewrites, in place, the class files under the given directories that still name the old Android
# support library (android/support/...) to the AndroidX / Material classes that replaced it, the way
# the Android Gradle plugin's jetifier does. SmartRefreshLayout's AARs (io.github.scwang90 2.0.x) are
# published against the support library; without this their classes cannot be loaded next to AndroidX.
# Only CONSTANT_Utf8 entries of the constant pool change (class names, descriptors, signatures).
# Usage: jetify.pl <dir>...
use strict;
use warnings;
use File::Find;

my @map = (
  ['android/support/v4/view/ViewPager',                 'androidx/viewpager/widget/ViewPager'],
  ['android/support/v4/view/',                          'androidx/core/view/'],
  ['android/support/v4/content/',                       'androidx/core/content/'],
  ['android/support/v4/widget/NestedScrollView',        'androidx/core/widget/NestedScrollView'],
  ['android/support/v4/app/',                           'androidx/fragment/app/'],
  ['android/support/v7/widget/RecyclerView',            'androidx/recyclerview/widget/RecyclerView'],
  ['android/support/design/widget/AppBarLayout',        'com/google/android/material/appbar/AppBarLayout'],
  ['android/support/design/widget/CoordinatorLayout',   'androidx/coordinatorlayout/widget/CoordinatorLayout'],
  ['android/support/annotation/',                       'androidx/annotation/'],
);
my $re = join '|', map { quotemeta $_->[0] } @map;
my %to = map { $_->[0] => $_->[1] } @map;

sub jetify {
  my ($file) = @_;
  open my $in, '<:raw', $file or die "$file: $!";
  my $b = do { local $/; <$in> };
  close $in;
  return unless index($b, 'android/support/') >= 0;
  my ($magic, $minor, $major, $count) = unpack 'N n n n', $b;
  return unless $magic == 0xCAFEBABE;
  my $pos = 10;
  my $out = substr($b, 0, 10);
  for (my $i = 1; $i < $count; $i++) {
    my $tag = ord substr($b, $pos, 1);
    if ($tag == 1) {
      my $len = unpack 'n', substr($b, $pos + 1, 2);
      my $s = substr($b, $pos + 3, $len);
      $s =~ s/($re)/$to{$1}/g;
      $out .= pack('C n', 1, length $s) . $s;
      $pos += 3 + $len;
      next;
    }
    my $size = { 3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 9 => 4, 10 => 4, 11 => 4, 12 => 4,
                 15 => 3, 16 => 2, 17 => 4, 18 => 4, 19 => 2, 20 => 2 }->{$tag};
    die "$file: unknown constant tag $tag" unless defined $size;
    $out .= substr($b, $pos, 1 + $size);
    $pos += 1 + $size;
    $i++ if $tag == 5 || $tag == 6;    # long and double take two slots
  }
  $out .= substr($b, $pos);
  open my $o, '>:raw', $file or die "$file: $!";
  print $o $out;
  close $o;
}

for my $dir (@ARGV) {
  next unless -d $dir;
  find({ wanted => sub { jetify($_) if /\.class$/ }, no_chdir => 1 }, $dir);
}
